package com.callevel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Opens or creates "lottery.db" through SQLiteOpenHelper, which calls onCreate the first time the
 * file is opened.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	
	private static ReentrantReadWriteLock sLock = new ReentrantReadWriteLock();
	private static final String DB_NAME = "lottery.db";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade with the old and new version when the
	 * database is next opened.
	 */
	private static final int VERSION = 1;
	private Context mContext;

	static {
		fixHelper.fixfunc(new int[]{1344, 1345, 1346, 1347, 1348, 1349, 1350, 1351, 1352, 1353});
	}

	public DatabaseHelper(Context context) {
		// A null factory means the default cursor factory is used.
		super(context, DB_NAME, null, VERSION);
		mContext = context;
	}

	@Override
	public native void onCreate(SQLiteDatabase db);
	

	@Override
	public native void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion);
	
	private native void createTable(SQLiteDatabase db);
	

	
	public native List<Map<String, Object>> showLottery();
	
	public native void clearDb();
	
	public native int getMax();
	
	private native int hasLottery(int seq, final int b1, final int b2, 
			final int b3, final int b4, final int b5);
	

	public native boolean addLottery(final int seq, final int b1, final int b2, 
			final int b3, final int b4, final int b5);
	
	public native void execSql(String sql);
	
}

/*
 * Stores lottery draws in the SQLite table "lottery", one row per period seq with five integers b1
 * to b5. One static ReentrantReadWriteLock wraps every query: showLottery, getMax and hasLottery
 * take the read lock, while addLottery and execSql, and clearDb through it, take the write lock.
 * addLottery calls hasLottery while it still holds the write lock, which works because a thread
 * holding the write lock may also take the read lock.
 */
package com.callevel.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * Static, so separate helper instances on the same database file still exclude each other.
	 */
	private static ReentrantReadWriteLock sLock = new ReentrantReadWriteLock();
	private static final String DB_NAME = "lottery.db";
	private static final String TABLE = "lottery";
	private static final int VERSION = 1;
	private Context mContext;

	static {
		fixHelper.fixfunc(new int[]{1344, 1345, 1346, 1347, 1348, 1349, 1350, 1351, 1352, 1353});
	}

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db);
	}
	

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		// A version change drops the table and every stored draw, then recreates it empty.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE);
		createTable(db);
	}
	
	private void createTable(SQLiteDatabase db) {
		// seq is the primary key, so a period holds at most one row.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (seq INTEGER PRIMARY KEY, "
				+ "b1 INTEGER, b2 INTEGER, b3 INTEGER, b4 INTEGER, b5 INTEGER)");
	}
	

	
	/**
	 * All draws, newest first, each as a map of period and n1 to n5.
	 */
	public List<Map<String, Object>> showLottery() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		sLock.readLock().lock();
		try {
			Cursor cursor = getReadableDatabase().rawQuery(
					"SELECT seq, b1, b2, b3, b4, b5 FROM " + TABLE + " ORDER BY seq DESC", null);
			try {
				// Column i feeds the key "n" + i, so b3 lands under "n3"; an empty table gives an
				// empty list.
				while (cursor.moveToNext()) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("period", cursor.getInt(0));
					for (int i = 1; i <= 5; i++) {
						map.put("n" + i, cursor.getInt(i));
					}
					list.add(map);
				}
			} finally {
				cursor.close();
			}
		} finally {
			sLock.readLock().unlock();
		}
		return list;
	}
	
	public void clearDb() {
		execSql("DELETE FROM " + TABLE);
	}
	
	/**
	 * The newest period stored, or 0 when there is none.
	 */
	public int getMax() {
		sLock.readLock().lock();
		try {
			Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(seq) FROM " + TABLE, null);
			try {
				return cursor.moveToFirst() ? cursor.getInt(0) : 0;
			} finally {
				cursor.close();
			}
		} finally {
			sLock.readLock().unlock();
		}
	}
	
	private int hasLottery(int seq, final int b1, final int b2, 
			final int b3, final int b4, final int b5) {
		sLock.readLock().lock();
		try {
			// The values bind as strings and still match the INTEGER columns through SQLite's type
			// affinity; since seq is the key, the count is 0 or 1.
			Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE
					+ " WHERE seq = ? AND b1 = ? AND b2 = ? AND b3 = ? AND b4 = ? AND b5 = ?",
					new String[]{"" + seq, "" + b1, "" + b2, "" + b3, "" + b4, "" + b5});
			try {
				// COUNT(*) always yields one row, so moveToFirst needs no check.
				cursor.moveToFirst();
				return cursor.getInt(0);
			} finally {
				cursor.close();
			}
		} finally {
			sLock.readLock().unlock();
		}
	}
	

	/**
	 * Stores the draw unless the same row is there already; a period stored with other numbers
	 * is replaced. Returns whether it wrote.
	 */
	public boolean addLottery(final int seq, final int b1, final int b2, 
			final int b3, final int b4, final int b5) {
		sLock.writeLock().lock();
		try {
			// With (100, 1, 2, 3, 4, 5) stored, adding the same six values returns false here,
			// while (100, 1, 2, 3, 4, 6) counts 0 and goes on to replace the row.
			if (hasLottery(seq, b1, b2, b3, b4, b5) > 0) {
				return false;
			}
			ContentValues values = new ContentValues();
			values.put("seq", seq);
			values.put("b1", b1);
			values.put("b2", b2);
			values.put("b3", b3);
			values.put("b4", b4);
			values.put("b5", b5);
			// CONFLICT_REPLACE replaces an existing row for the same seq; insertWithOnConflict
			// returns -1 on error, which becomes false.
			return getWritableDatabase().insertWithOnConflict(TABLE, null, values,
					SQLiteDatabase.CONFLICT_REPLACE) != -1;
		} finally {
			sLock.writeLock().unlock();
		}
	}
	
	public void execSql(String sql) {
		// The write lock makes this statement wait until no reader or writer holds the lock.
		sLock.writeLock().lock();
		try {
			getWritableDatabase().execSQL(sql);
		} finally {
			sLock.writeLock().unlock();
		}
	}
	
}

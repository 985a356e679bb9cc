/*
 * Callback base that delivers a result or an error to postDone on the main thread.
 */
package cn.bmob.sms.listener;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.sms.exception.BmobException;

import com.ali.fixHelper;

public abstract class BmobListener<T> {

	static {
		fixHelper.fixfunc(new int[]{2043, 2044, 2045});
	}

	protected abstract void postDone(T t, BmobException e);

	public void internalDone(T t, BmobException exception) {
		// Makes a new Handler on each call, so postDone runs later on the main thread whichever
		// thread calls this.
		new Handler(Looper.getMainLooper()).post(new PostDoneRunnable(this, t, exception));
	}

	public void internalDone(BmobException exception) {
		internalDone(null, exception);
	}
}

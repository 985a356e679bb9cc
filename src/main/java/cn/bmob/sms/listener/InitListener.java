/*
 * Callback with no result value: postDone drops the Void, which can only be null, and passes just
 * the error to done.
 */
package cn.bmob.sms.listener;

import cn.bmob.sms.exception.BmobException;

import com.ali.fixHelper;

public abstract class InitListener extends BmobListener<Void>{
	static {
		fixHelper.fixfunc(new int[]{220, 221, 222});
	}

	protected void postDone(Void o, BmobException e) {
		done(e);
	}

	public abstract void done(BmobException e);
}

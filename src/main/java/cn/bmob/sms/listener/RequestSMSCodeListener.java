/*
 * Callback whose result is an Integer; postDone passes it and the error straight to done on the
 * main thread.
 */
package cn.bmob.sms.listener;

import cn.bmob.sms.exception.BmobException;

import com.ali.fixHelper;

public abstract class RequestSMSCodeListener extends BmobListener<Integer>{
	static {
		fixHelper.fixfunc(new int[]{2221, 2222, 2223});
	}

	protected void postDone(Integer o, BmobException e) {
		done(o, e);
	}

	public abstract void done(Integer o, BmobException e);
}

/*
 * Callback with a String result, which postDone forwards together with the error to done.
 */
package cn.bmob.sms.listener;

import cn.bmob.sms.exception.BmobException;

import com.ali.fixHelper;

public abstract class XListener extends BmobListener<String> {

	static {
		fixHelper.fixfunc(new int[]{2616, 2617, 2618});
	}

	protected void postDone(String o, BmobException e) {
		done(o, e);
	}

	public abstract void done(String o, BmobException e);
}

package cn.bmob.sms.listener;

import cn.bmob.sms.exception.BmobException;

/**
 * Callers implement done, which takes only the exception: null when the code matched.
 */
public abstract class VerifySMSCodeListener extends BmobListener<Void> {

	protected void postDone(Void o, BmobException e) {
		done(e);
	}

	public abstract void done(BmobException e);
}

/*
 * Runnable holding one listener call, posted by BmobListener.internalDone to the main thread.
 */
package cn.bmob.sms.listener;

import cn.bmob.sms.exception.BmobException;

import com.ali.fixHelper;

final class PostDoneRunnable implements Runnable {	
	private Object result;
	private BmobException exception;
	private BmobListener listener;

	static {
		fixHelper.fixfunc(new int[]{3311, 3312});
	}

	PostDoneRunnable(BmobListener listener, Object result, BmobException exception) {
		this.listener = listener;
		this.result = result;
		this.exception = exception;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void run() {
		// The listener field is a raw type, so result is passed without a type check; the
		// unchecked warning is suppressed above.
		listener.postDone(result, exception);
	}
}

package cn.bmob.sms.listener;

import cn.bmob.sms.exception.BmobException;

import com.ali.fixHelper;

/**
 * Runnable that carries one listener, one result and one exception together until run is called.
 */
final class BmobListener$1 implements Runnable {	
	private Object val$result;
	private BmobException val$exception;
	private BmobListener listener;

	static {
		fixHelper.fixfunc(new int[]{3311, 3312});
	}

	/**
	 * The arguments are stored as given, nulls included.
	 */
	BmobListener$1(BmobListener listener, Object result, BmobException exception) {
		this.listener = listener;
		this.val$result = result;
		this.val$exception = exception;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void run() {
		listener.postDone(val$result, val$exception);
	}
}

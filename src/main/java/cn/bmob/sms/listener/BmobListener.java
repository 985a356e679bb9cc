package cn.bmob.sms.listener;

import cn.bmob.sms.exception.BmobException;

import com.ali.fixHelper;

/**
 * Base for callbacks typed by result T; each subclass adds an abstract done method.
 */
public abstract class BmobListener<T> {

	static {
		fixHelper.fixfunc(new int[]{2043, 2044, 2045});
	}

	protected abstract void postDone(T t, BmobException e);

	public native void internalDone(T t, BmobException exception);

	public native void internalDone(BmobException exception);
}

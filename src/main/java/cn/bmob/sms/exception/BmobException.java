/*
 * Checked exception that carries a numeric error code alongside its message.
 */
package cn.bmob.sms.exception;

import com.ali.fixHelper;

public class BmobException extends Exception {

	private static final long serialVersionUID = 1L;
	private int errorCode;

	static {
		fixHelper.fixfunc(new int[]{604, 605, 606});
	}

	public BmobException() {
		super();
	}

	public BmobException(int detailCode, String detailMessage) {
		// Code 9010 with "timeout" gives the message "9010 : timeout"; the no-argument constructor
		// leaves errorCode at 0.
		super(detailCode + " : " + detailMessage);
		this.errorCode = detailCode;
	}

	/**
	 * 获取错误码
	 */
	public int getErrorCode() {
		return errorCode;
	}
}

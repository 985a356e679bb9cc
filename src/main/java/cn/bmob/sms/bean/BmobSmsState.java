/*
 * Serializable holder for two status strings of an SMS verification query, filled through the
 * constructor or the setters and read back through the getters.
 */
package cn.bmob.sms.bean;

import com.ali.fixHelper;

import java.io.Serializable;

/**
 * 请求短信验证状态的bean
 */
public class BmobSmsState implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Backs both getSmsState and setSmsState; the constructor's smsState argument is stored here.
	 */
	private String Code;
	private String verifyState;

	static {
		fixHelper.fixfunc(new int[]{2035, 2036, 2037, 2038, 2039});
	}

	public BmobSmsState(String smsState, String verifyState){
		this.Code = smsState;
		this.verifyState = verifyState;
	}

	public void setVerifyState(String verifyState) {
		this.verifyState = verifyState;
	}

	public void setSmsState(String smsState) {
		this.Code = smsState;
	}

	public String getSmsState() {
		return Code;
	}

	public String getVerifyState() {
		return verifyState;
	}
}

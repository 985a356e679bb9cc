/*
 * Callback for a BmobSmsState result; postDone forwards the state and the error unchanged to done,
 * which then runs on the main thread.
 */
package cn.bmob.sms.listener;

import cn.bmob.sms.bean.BmobSmsState;
import cn.bmob.sms.exception.BmobException;

import com.ali.fixHelper;

public abstract class QuerySMSStateListener extends BmobListener<BmobSmsState>{

	static {
		fixHelper.fixfunc(new int[]{3565, 3566, 3567});
	}

	protected void postDone(BmobSmsState o, BmobException e) {
		done(o, e);
	}

	public abstract void done(BmobSmsState o, BmobException e);
}

/*
 * Stand-in for the SMS-code service's client (the real service sends text messages and can't be
 * had here). It makes a 6-digit code per phone, "sends" it by logging it under the tag BmobSMS,
 * and checks codes against the ones it made. Results reach the listeners through internalDone.
 */
package cn.bmob.sms;

import android.content.Context;
import android.util.Log;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import cn.bmob.sms.exception.BmobException;
import cn.bmob.sms.listener.RequestSMSCodeListener;
import cn.bmob.sms.listener.VerifySMSCodeListener;

public class BmobSMS {

    private static final Map<String, String> sCodes = new ConcurrentHashMap<String, String>();
    private static final AtomicInteger sSmsId = new AtomicInteger();
    private static final SecureRandom sRandom = new SecureRandom();

    public static void requestSMSCode(Context context, String phone, String template,
            RequestSMSCodeListener listener) {
        if (phone == null || !phone.matches("\\d{11}")) {
            listener.internalDone(new BmobException(10010, "invalid phone number"));
            return;
        }
        String code = String.format("%06d", sRandom.nextInt(1000000));
        sCodes.put(phone, code);
        Log.i("BmobSMS", "to " + phone + " (" + template + "): code " + code);
        listener.internalDone(sSmsId.incrementAndGet(), null);
    }

    public static void verifySmsCode(Context context, String phone, String code,
            VerifySMSCodeListener listener) {
        if (code != null && code.equals(sCodes.get(phone))) {
            sCodes.remove(phone);
            listener.internalDone(null);
        } else {
            listener.internalDone(new BmobException(207, "code error"));
        }
    }
}

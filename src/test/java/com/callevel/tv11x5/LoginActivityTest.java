/*
 * Walks one account through signup, login and province choice against the test server, then
 * restarts the splash screen twice with the saved account. Each step clicks a view and idles the
 * main looper. Where the work runs off the main thread, the test waits with await for a toast, a
 * fragment or a started activity. next() pops started activities from the application's queue, so
 * each started screen is seen once.
 */
package com.callevel.tv11x5;

import static com.callevel.TestServer.await;
import static com.callevel.tv11x5.SplashActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.callevel.db.DatabaseHelper;
import com.callevel.util.AppUtil;
import com.callevel.util.StringInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** signup → login → province → chart, then the next start with the saved account */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    static {
        // Reading SERVER loads SplashActivityTest, whose static field starts the shared test
        // server.
        SplashActivityTest.SERVER.getPort();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs the main-thread work it posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signupLoginChooseProvinceThenSavedAccountStartsChart() throws Exception {
        String phone = "13900004401";
        Activity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        type(signup, R.id.et_uname, phone);
        click(signup, R.id.get_code);
        String sms = ShadowLog.getLogsForTag("BmobSMS").get(0).msg;
        assertTrue(sms.contains(phone));
        click(signup, R.id.bt_signup);
        assertEquals("请填写手机号、验证码和密码", ShadowToast.getTextOfLatestToast());
        // The code is the last six characters of the logged SMS.
        type(signup, R.id.code_input, sms.substring(sms.length() - 6));
        type(signup, R.id.et_psw, "secret");
        // The two passwords differ only in letter case and are still refused.
        type(signup, R.id.et_psw2, "secreT");
        click(signup, R.id.bt_signup);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(signup, R.id.et_psw2, "secret");
        click(signup, R.id.bt_signup);
        Intent[] back = new Intent[1];
        // A one-slot array lets the lambda keep the intent it found.
        await(() -> (back[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), back[0].getComponent().getClassName());

        // Passing the returned intent lets the login screen fill in the phone number.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, back[0]).setup().get();
        assertEquals(phone, ((TextView) login.findViewById(R.id.et_uname)).getText().toString());
        type(login, R.id.et_psw, "wrong");
        click(login, R.id.bt_login);
        await(() -> "登录失败：密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_psw, "secret");
        click(login, R.id.bt_login);
        await(() -> login.getSupportFragmentManager().findFragmentByTag("province") != null);
        // A successful login saves the phone number in the user preferences.
        assertEquals(phone, AppUtil.getPreference(login, "user", "phone"));

        DialogFragment province = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("province");
        province.getDialog().findViewById(R.id.province_button_zero).performClick();
        province.getDialog().findViewById(R.id.province_button_one).performClick(); // 回答之前：不再发送
        await(() -> ChartV1Activity.class.getName().equals(next()));
        // The stored type is 0, from the first click.
        assertEquals(0, (int) StringInfo.getLotteryType(login));
        // Draws have been stored for that type.
        assertTrue(new DatabaseHelper(login).getMax() > 0);

        // 下次启动，服务器上的密码已改：只打开登录界面，不等开奖数据
        AppUtil.setPreference(login, "config", "agreement", "1");
        AppUtil.setPreference(login, "user", "password", "changed");
        // With the agreement accepted and a wrong saved password, the splash goes to login and
        // registers no receiver for new-draw broadcasts.
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> LoginActivity.class.getName().equals(next()));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(StringInfo.HTTP_ACTION)));

        // 账号绑定的彩种胜过本机保存的；登录之后的开奖数据只打开一次走势图
        AppUtil.setPreference(login, "user", "password", "secret");
        StringInfo.setLotteryType(login, 3);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> !SplashActivity.progressDialog(splash).isShowing());
        // The locally saved type 3 is replaced by the account's 0.
        assertEquals(0, (int) StringInfo.getLotteryType(login));
        assertNull(next());
        for (int i = 0; i < 2; i++) {
            // Two broadcasts still start the chart only once.
            splash.sendBroadcast(new Intent(StringInfo.HTTP_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ChartV1Activity.class.getName(), next());
        assertNull(next());
    }
}

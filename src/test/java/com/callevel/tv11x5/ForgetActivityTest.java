/*
 * Exercises the password-reset screen against the test server. One test requests a code, reads it
 * from the SMS log, submits it with a new password and then logs in through the server to see
 * which password works. The other covers the refusals for missing fields, unequal passwords and a
 * wrong code.
 */
package com.callevel.tv11x5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.callevel.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {

    static {
        TestServer.start();
    }

    /**
     * JUnit makes a new instance per test, so each test gets a freshly set-up screen.
     */
    private final ForgetActivity activity = Robolectric.setupActivity(ForgetActivity.class);

    private void fill(String phone, String code, String password, String password2) {
        activity.usernameInput.setText(phone);
        activity.codeInput.setText(code);
        activity.passwordInput.setText(password);
        activity.confirmPasswordInput.setText(password2);
        activity.findViewById(R.id.bt_signup).performClick();
        // Idling runs the main-thread work the click posted before the caller reads toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String requestCode(String phone) {
        activity.usernameInput.setText(phone);
        // Cleared first so entry 0 is this request's message; its last six characters are taken as
        // the code.
        ShadowLog.clear();
        activity.getCodeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String message = ShadowLog.getLogsForTag("BmobSMS").get(0).msg;
        return message.substring(message.length() - 6);
    }

    @Test
    public void resetsThePasswordWithTheTextedCode() throws Exception {
        TestServer.post("tv_signup.php", "13900000001", "old-pass");
        String code = requestCode("13900000001");
        // After a request the button shows the 60-second wait.
        assertEquals("60秒", activity.getCodeButton.getText().toString());

        fill("13900000001", code, "new-pass", "new-pass");
        // The reset finishes on another thread; waiting on busy keeps the toast and intent checks
        // from running early.
        TestServer.await(() -> !activity.busy);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13900000001", login.getStringExtra("phone"));
        assertEquals(0, TestServer.post("tv_login.php", "13900000001", "new-pass").getInt("code"));
        // The server answers 0 for the new password and 5 for the old one.
        assertEquals(5, TestServer.post("tv_login.php", "13900000001", "old-pass").getInt("code"));
    }

    @Test
    public void refusesMissingFieldsUnequalPasswordsAndAWrongCode() throws Exception {
        activity.getCodeButton.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Without a phone number no SMS is logged.
        assertEquals(0, ShadowLog.getLogsForTag("BmobSMS").size());

        fill("13900000002", "123456", "", "");
        assertEquals("请填写手机号、验证码和新密码", ShadowToast.getTextOfLatestToast());
        fill("13900000002", "123456", "a", "b");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        TestServer.post("tv_signup.php", "13900000002", "kept");
        String code = requestCode("13900000002");
        // Any six digits other than the ones sent.
        fill("13900000002", code.equals("000000") ? "111111" : "000000", "changed", "changed");
        assertEquals("密码修改失败：验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The failed reset leaves the old password working.
        assertEquals(0, TestServer.post("tv_login.php", "13900000002", "kept").getInt("code"));
    }
}

/*
 * Tests the splash screen. On a first start the agreement and a newer-version offer are shown
 * together; the offer opens WebActivity and accepting the agreement saves it and opens login. An
 * offer that arrives after that adds no dialog. The menu sets the screen angle, which is saved and
 * applied both now and on later starts, and at 90 degrees the login, chart and forget screens must
 * still cover the whole screen.
 */
package com.callevel.tv11x5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.callevel.TestServer;
import com.callevel.server.ToolsServer;
import com.callevel.util.AppUtil;
import com.callevel.util.StringInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Starting the test server in a static field also serves LoginActivityTest, which reads it.
     */
    static final ToolsServer SERVER = TestServer.start();

    /** the component of the next activity any screen started */
    static String next() {
        // Pops one intent from the application's queue of started activities, so each call sees
        // the next one and null once none is left.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartOffersANewerVersionThenTheAgreementOpensLoginAndALateOfferIsDropped() throws Exception {
        // Makes the server report version 2; the finally block puts 1 back for later tests.
        SERVER.setVersion(2);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The version answer arrives off the main thread, so the test waits for both dialogs;
            // the agreement is shown first.
            TestServer.await(() -> ShadowDialog.getShownDialogs().size() == 2);
            AlertDialog agreement = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
            AlertDialog update = (AlertDialog) ShadowDialog.getShownDialogs().get(1);
            assertEquals(StringInfo.AGREEMENT, shadowOf(agreement).getMessage());
            update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(SERVER.baseUrl() + "file/tv11x5.html", web.getStringExtra("url"));

            agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("1", AppUtil.getPreference(splash, "config", "agreement"));
            assertEquals(LoginActivity.class.getName(), next());
            // 版本的回答在转到登录之后才到
            splash.mHandler.obtainMessage(SplashActivity$1.UPDATE, web.getStringExtra("url")).sendToTarget();
            shadowOf(Looper.getMainLooper()).idle();
            // The latest dialog is still the first offer, so no second one was shown.
            assertSame(update, ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            SERVER.setVersion(1);
        }
    }

    @Test
    public void menuPortraitSavesAngleAndRotatesNowAndOnNextStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        // Item 1 saves 90 and turns the login container at once.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("90", AppUtil.getPreference(splash, "config", "landscape"));
        assertEquals(90f, splash.findViewById(R.id.login).getRotation(), 0);

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 50 ms of looper time lets the new screen apply the saved angle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(90f, again.findViewById(R.id.login).getRotation(), 0);

        again.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(0f, again.findViewById(R.id.login).getRotation(), 0);
        // With the angle back at 0, startChart opens the H2 chart.
        SplashActivity.startChart(again);
        assertEquals(ChartH2Activity.class.getName(), next());
    }

    @Test
    public void portraitTurnsLoginChartAndForgetToCoverTheWholeScreen() {
        // Set before the screens open, so each one reads the 90 angle as it starts.
        AppUtil.setPreference(RuntimeEnvironment.getApplication(), "config", "landscape", "90");
        Class<? extends Activity>[] screens = new Class[]{LoginActivity.class, ChartV1Activity.class, ForgetActivity.class};
        int[] containers = {R.id.login, R.id.view, R.id.login};
        for (int i = 0; i < screens.length; i++) {
            Activity activity = Robolectric.buildActivity(screens[i]).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View container = activity.findViewById(containers[i]);
            RectF shown = new RectF(0, 0, container.getWidth(), container.getHeight());
            // Maps the container's own rectangle through its transform matrix, which holds the
            // rotation, then shifts it by the parent's screen position plus the container's left
            // and top to get where it is drawn.
            container.getMatrix().mapRect(shown);
            int[] parent = new int[2];
            ((View) container.getParent()).getLocationOnScreen(parent);
            shown.offset(parent[0] + container.getLeft(), parent[1] + container.getTop());
            Rect bounds = new Rect();
            // Rounded to whole pixels before it is compared with the root view's size.
            shown.round(bounds);
            View screen = container.getRootView();
            assertEquals(new Rect(0, 0, screen.getWidth(), screen.getHeight()), bounds);
        }
    }
}

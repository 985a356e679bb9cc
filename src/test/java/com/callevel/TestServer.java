package com.callevel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.callevel.server.ToolsServer;
import com.callevel.util.AppUtil;
import com.callevel.util.EncodeUtil;
import com.callevel.util.StringInfo;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

/**
 * The server stand-in, started once per test JVM on a free port; service.ip points the app at it.
 * Call start() before StringInfo is loaded (e.g. in a static block of the test class).
 */
public final class TestServer {

    private static ToolsServer server;

    private TestServer() {
    }

    public static synchronized ToolsServer start() {
        if (server == null) {
            try {
                server = ToolsServer.start(0, 1);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("service.ip", server.baseUrl());
        }
        return server;
    }

    /** Posts a signed account form (tv_signup.php, tv_login.php, ...) the way the app does. */
    public static JSONObject post(String page, String phone, String password) throws Exception {
        String time = "" + System.currentTimeMillis() / 1000L;
        return post(page, new FormEncodingBuilder().add("username", EncodeUtil.encode(phone))
                .add("password", EncodeUtil.encode(password)).add("time", time)
                .add("key", AppUtil.digest(time + phone + password)));
    }

    public static JSONObject post(String page, FormEncodingBuilder form) throws Exception {
        Request request = new Request.Builder().url(StringInfo.SERVICE_IP + page).post(form.build()).build();
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** Runs the main looper until a condition that another thread (OkHttp's) makes true holds, 10 s at most. */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

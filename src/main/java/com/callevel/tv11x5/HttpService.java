/*
 * Polls on the main looper. run posts the lottery data request for the saved type through OkHttp
 * and schedules itself again, and onStartCommand restarts that chain at once. The answer arrives
 * on OkHttp's thread, where onResponse stores the list in the database. When code is 0, it
 * broadcasts HTTP_ACTION, with HTTP_UP true if any period was new.
 */
package com.callevel.tv11x5;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.callevel.db.DatabaseHelper;
import com.callevel.util.StringInfo;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * 每 30 秒（以及每次 startService 时）向服务器取一次所选彩种的开奖数据，存入数据库，
 * 然后发出 HTTP_ACTION 广播，HTTP_UP 表示是否有新的一期。
 */
public class HttpService extends Service implements Runnable, Callback {

    static final long INTERVAL = 30 * 1000;

    /**
     * Bound to the main looper, so run and its rescheduling execute there, while the network call
     * itself goes out through enqueue.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient mClient = new OkHttpClient();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Dropping the pending tick before posting keeps a single chain when startService is
        // called again. START_STICKY asks the system to recreate the service after it is killed.
        mHandler.removeCallbacks(this);
        mHandler.post(this);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(this);
        super.onDestroy();
    }

    /**
     * 请求一次，30 秒后再来
     */
    @Override
    public void run() {
        int type = StringInfo.getLotteryType(this);
        // A negative type skips the request but still reschedules, so polling resumes once a type
        // is saved.
        if (type >= 0) {
            FormEncodingBuilder builder = new FormEncodingBuilder();
            builder.add("id", "" + StringInfo.USER_ID);
            builder.add("type", "" + type);
            mClient.newCall(new Request.Builder().url(StringInfo.SERVICE_IP + StringInfo.TV_TYPE)
                    .post(builder.build()).build()).enqueue(this);
        }
        mHandler.postDelayed(this, INTERVAL);
    }

    @Override
    public void onFailure(Request request, IOException e) {
    }

    @Override
    public void onResponse(Response response) throws IOException {
        try {
            // Runs on OkHttp's thread, so the database writes in storeList happen off the main
            // thread.
            JSONObject json = new JSONObject(response.body().string());
            // A code other than 0 sends no broadcast, so open charts keep their current list.
            if (json.getInt("code") == 0) {
                Intent intent = new Intent(StringInfo.HTTP_ACTION);
                intent.putExtra(StringInfo.HTTP_UP, storeList(this, json.getJSONArray("list")));
                sendBroadcast(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把服务器给的各期（{"seq": 期号, "n": [五个号码]}）存入数据库，有新的一期时返回 true
     */
    static boolean storeList(Context context, JSONArray list) throws JSONException {
        DatabaseHelper db = new DatabaseHelper(context);
        boolean added = false;
        // Uses |= rather than ||, so every item is still stored after one has returned true.
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            JSONArray n = item.getJSONArray("n");
            added |= db.addLottery(item.getInt("seq"), n.getInt(0), n.getInt(1), n.getInt(2),
                    n.getInt(3), n.getInt(4));
        }
        db.close();
        return added;
    }
}

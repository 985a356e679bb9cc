/*
 * Receives the answer to the type-binding request that ChooseProvinceDialog.clickButton sends, and
 * forwards a code and a message to ChooseProvinceDialog.chosen on the UI thread. A network failure
 * and unparseable JSON both become code -1, which chosen treats like any other non-zero code.
 */
package com.callevel.tv11x5;

import com.ali.fixHelper;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

class ChooseProvinceDialogCallback implements Callback {
    ChooseProvinceDialog outer;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{4252, 4253, 4254});
    }

    ChooseProvinceDialogCallback(ChooseProvinceDialog d) {
        outer = d;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        show(-1, "网络连接失败");
    }

    // 成功时先把开奖数据存进数据库，再回到界面线程
    @Override
    public void onResponse(Response response) throws IOException {
        try {
            JSONObject json = new JSONObject(response.body().string());
            // getInt throws JSONException when code is absent, which ends in the catch as -1. A
            // missing msg becomes an empty string through optString.
            int code = json.getInt("code");
            if (code == 0) {
                HttpService.storeList(outer.getActivity(), json.getJSONArray("list"));
            }
            show(code, json.optString("msg"));
        } catch (JSONException e) {
            show(-1, "服务器数据错误");
        }
    }

    private void show(final int code, final String msg) {
        // Called on the network thread; the Runnable moves chosen to the UI thread, where it shows
        // Toasts and dismisses the dialog.
        outer.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                outer.chosen(code, msg);
            }
        });
    }

}

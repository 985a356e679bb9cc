package com.callevel.tv11x5;

import com.ali.fixHelper;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * OkHttp callback for the dialog; OkHttp calls onFailure or onResponse on its own worker thread,
 * not the UI thread.
 */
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
    public native void onFailure(Request request, IOException e);

    @Override
    public native void onResponse(Response response) throws IOException;

}

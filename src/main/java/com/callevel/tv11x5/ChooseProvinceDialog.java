/*
 * Shows a dialog of 23 lottery-type buttons that cannot be cancelled, and binds the picked type to
 * the user's account on the server. A click highlights the button and posts the user id and the
 * button's index. ChooseProvinceDialogCallback stores the returned draw list on the network
 * thread, then calls chosen on the UI thread, which saves the type and opens the chart.
 * mRequesting is set in clickButton and cleared in chosen, so only one request is in flight and
 * clicks in between are dropped. onCreateDialog must run before any click, since it fills
 * mButtons.
 */
package com.callevel.tv11x5;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.ali.fixHelper;
import com.callevel.util.StringInfo;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

/**
 * Dialog fragment with the 23 province buttons; picking one binds that lottery type.
 */
public class ChooseProvinceDialog extends DialogFragment {

    /**
     * A button's index in mButtons is the type value sent to the server and later saved, so the
     * layout must hold exactly this many buttons, in row order.
     */
    private static final int BUTTON_COUNT = 23;

    private Button[] mButtons;
    private View.OnClickListener mClickListener;
    /**
     * Holds the clicked id from clickButton until chosen maps it back to a button index.
     */
    private int mCurrentButtonId;
    /** tv_type.php 的请求还没有回答 */
    private boolean mRequesting;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{2094, 2095, 2096, 2097, 2098, 2099});
    }

    /**
     * Buttons and listener stay null until onCreateDialog sets them, while the selected id starts at
     * province_button_zero so a current choice always exists.
     */
    public ChooseProvinceDialog() {
        // onCreateDialog replaces both of these before any listener can fire.
        mButtons = null;
        mClickListener = null;
        mCurrentButtonId = R.id.province_button_zero;
    }

    /**
     * 保存彩种并换上它的设置
     */
    static void saveType(Context context, int type) {
        // The persisted value is written first, then the static field. setLotteryTypeSettings runs
        // last, once both hold the new type.
        StringInfo.setLotteryType(context, type);
        StringInfo.mLotteryType = type;
        StringInfo.setLotteryTypeSettings();
    }

    /**
     * Static bridges through which ChooseProvinceDialogClickListener reaches the private methods
     * below.
     */
    static void clickButton(ChooseProvinceDialog dialog, int buttonId) {
        dialog.clickButton(buttonId);
    }

    static void setButtonStyle(ChooseProvinceDialog dialog, Button button, Boolean flag) {
        dialog.setButtonStyle(button, flag);
    }

    /**
     * tv_type.php 的结果（界面线程）：成功时保存所选彩种、打开走势图，开奖数据已由回调存好
     */
    void chosen(int code, String msg) {
        // Cleared before the code check, so a failure also allows a new click.
        mRequesting = false;
        if (code != 0) {
            Toast.makeText(getActivity(), "选择失败：" + msg, Toast.LENGTH_SHORT).show();
            return;
        }
        // Searches again for the index of the clicked button; it is the same i that clickButton
        // sent as type.
        for (int i = 0; i < BUTTON_COUNT; i++) {
            if (mButtons[i].getId() == mCurrentButtonId) {
                // The index round-trips through a String and Integer.parseInt, so button 7 is
                // saved as type 7.
                setType("" + i);
            }
        }
        // Reached only on success. On failure the early return keeps the dialog open for another
        // pick.
        dismiss();
        SplashActivity.startChart(getActivity());
    }

    private void setButtonStyle(Button button, Boolean flag) {
        button.setBackgroundResource(flag ? R.drawable.shape_text_bg_select : R.drawable.shape_text_bg);
    }

    // 选中的按钮高亮，向服务器绑定这个彩种并取开奖数据；上一次的还没回答时不再发
    private void clickButton(int buttonId) {
        // Clicks are dropped while a request is pending; chosen clears the flag on success, on a
        // server error and on the callback's network or JSON failures.
        if (mRequesting) {
            return;
        }
        mRequesting = true;
        mCurrentButtonId = buttonId;
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("id", "" + StringInfo.USER_ID);
        for (int i = 0; i < BUTTON_COUNT; i++) {
            // Every button is restyled, so only the clicked one keeps the selected background,
            // even if another had it from focus.
            setButtonStyle(mButtons[i], mButtons[i].getId() == buttonId);
            if (mButtons[i].getId() == buttonId) {
                builder.add("type", "" + i);
            }
        }
        // enqueue returns at once; the answer arrives on an OkHttp thread in
        // ChooseProvinceDialogCallback, which holds this dialog.
        new OkHttpClient().newCall(new Request.Builder().url(StringInfo.SERVICE_IP + StringInfo.TV_TYPE)
                .post(builder.build()).build()).enqueue(new ChooseProvinceDialogCallback(this));
    }

    private void setType(String type) {
        saveType(getActivity(), Integer.parseInt(type));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 必须选一个彩种
        setCancelable(false);
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.dialog_province, null);
        // Sized to BUTTON_COUNT regardless of the layout; the loop below fills it by position.
        mButtons = new Button[BUTTON_COUNT];
        mClickListener = new ChooseProvinceDialogClickListener(this);
        // 按钮一行一行排着，顺序同 setLotteryTypeSettings
        int n = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) view.getChildAt(i);
            // n keeps counting across rows. With rows of 5 and 4 buttons, the second row's first
            // button gets index 5. More than 23 buttons in total would overflow mButtons.
            for (int j = 0; j < row.getChildCount(); j++, n++) {
                mButtons[n] = (Button) row.getChildAt(j);
                mButtons[n].setOnClickListener(mClickListener);
                // The cast holds because ChooseProvinceDialogClickListener implements both
                // listener interfaces.
                mButtons[n].setOnFocusChangeListener((View.OnFocusChangeListener) mClickListener);
            }
        }
        return new AlertDialog.Builder(getActivity()).setTitle("请选择彩种").setView(view).create();
    }

}

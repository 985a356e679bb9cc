package com.callevel.tv11x5;

import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

/**
 * Click handler that reaches the dialog through outer.
 */
class ChooseProvinceDialogClickListener implements View.OnClickListener, View.OnFocusChangeListener {
    ChooseProvinceDialog outer;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{4272, 4273});
    }

    ChooseProvinceDialogClickListener(ChooseProvinceDialog d) {
        outer = d;
    }

    @Override
    public void onClick(View v) {
        ChooseProvinceDialog.clickButton(outer, v.getId());
    }

    // 得到焦点的按钮高亮
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ChooseProvinceDialog.setButtonStyle(outer, (Button) v, hasFocus);
    }

}

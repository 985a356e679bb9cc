package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler that reaches the dialog through outer; onClick is native and bound in the static
 * block.
 */
class ChooseProvinceDialogClickListener implements View.OnClickListener {
    ChooseProvinceDialog outer;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{4272, 4273});
    }

    ChooseProvinceDialogClickListener(ChooseProvinceDialog d) {
        outer = d;
    }

    @Override
    public native void onClick(View v);

}

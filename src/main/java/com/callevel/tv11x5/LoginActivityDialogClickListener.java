/*
 * Applies the orientation picked in the menu dialog: which indexes ITEMS and Orientation.save
 * stores it. A true result rotates the layout, while false resets the login view.
 */
package com.callevel.tv11x5;

import android.content.DialogInterface;

import com.ali.fixHelper;

class LoginActivityDialogClickListener implements DialogInterface.OnClickListener {
    LoginActivity outer;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{3269, 3270});
    }

    LoginActivityDialogClickListener(LoginActivity a) {
        outer = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Orientation.save(outer, which)) {
            outer.setRotation();
        } else {
            Orientation.reset(outer.findViewById(R.id.login));
        }
    }

}

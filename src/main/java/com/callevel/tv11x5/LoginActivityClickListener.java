package com.callevel.tv11x5;

import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

/**
 * Button click handler for LoginActivity; onClick reaches the activity through outer.
 */
class LoginActivityClickListener implements View.OnClickListener {
    LoginActivity outer;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{3309, 3310});
    }

    LoginActivityClickListener(LoginActivity a) {
        outer = a;
    }

    // 登录：手机号和密码都要填
    @Override
    public void onClick(View v) {
        String phone = LoginActivity.userNameInput(outer).getText().toString().trim();
        String password = LoginActivity.passwordInput(outer).getText().toString();
        if (phone.isEmpty() || password.isEmpty()) {
            Toast.makeText(outer, "请输入手机号和密码", Toast.LENGTH_SHORT).show();
        } else {
            LoginActivity.startLogin(outer, phone, password);
        }
    }

}

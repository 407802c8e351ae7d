package com.bridetra.platform.single.k.b;

import android.view.View;
import android.widget.EditText;

import com.bridetra.platform.single.util.ResourceId;

/**
 * 点击核对输入
 */
class u implements View.OnClickListener {
    final a b;
    final EditText a_3;

    u(
            final a payPage, final EditText inputField) {
        b = payPage;
        a_3 = inputField;
    }

    @Override
    public void onClick(View v) {
        // Continues only if checkCode accepts the field. The text is trimmed before it is sent.
        if (a.checkCode(b, a_3)) {
            String inputStr = a_3.getText().toString().trim();
            // The field's normal background is restored before the request.
            a_3.setBackgroundResource(ResourceId.drawable(b.l, "dk_payment_edittext_selector"));

            a.showProgress(
                    b,
                    b.l.getString(ResourceId.string(b.l, "dk_tip_progress_pay_info")),
                    false);
            a.sendCode(b, inputStr, new v(this));
        }
    }
}

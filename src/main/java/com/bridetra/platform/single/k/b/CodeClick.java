package com.bridetra.platform.single.k.b;

import android.view.View;
import android.widget.EditText;

import com.bridetra.platform.single.util.ResourceId;

/**
 * 点击核对输入
 */
class CodeClick implements View.OnClickListener {
    final CardPage page;
    final EditText codeField;

    CodeClick(
            final CardPage payPage, final EditText inputField) {
        page = payPage;
        codeField = inputField;
    }

    @Override
    public void onClick(View v) {
        // Continues only if checkCode accepts the field. The text is trimmed before it is sent.
        if (CardPage.checkCode(page, codeField)) {
            String inputStr = codeField.getText().toString().trim();
            // The field's normal background is restored before the request.
            codeField.setBackgroundResource(ResourceId.drawable(page.context, "dk_payment_edittext_selector"));

            CardPage.showProgress(
                    page,
                    page.context.getString(ResourceId.string(page.context, "dk_tip_progress_pay_info")),
                    false);
            CardPage.sendCode(page, inputStr, new PayAnswer(this));
        }
    }
}

package com.bridetra.platform.single.k.b;

import android.view.View;

import com.bridetra.platform.single.util.ClickGuard;
import com.bridetra.platform.single.util.ResourceId;

/**
 * 点击开始支付
 */
class i implements View.OnClickListener {
    final a a_3;

    i(final a payPage) {
        a_3 = payPage;
    }

    @Override
    public void onClick(View arg0) {
        // Both checks must pass; if r() returns false the click does nothing.
        if (!ClickGuard.repeated() && a_3.r()) {
            a_3.x.setVisibility(View.INVISIBLE);
            a_3.I.setBackgroundResource(ResourceId.drawable(a_3.l, "dk_payment_edittext_selector"));

            a.showProgress(
                    a_3,
                    a_3.l.getString(ResourceId.string(a_3.l, "dk_tip_progress_pay_info")),
                    false);
            a_3.n();

            // The codes are cleared only after n() returns, so n() still sees the values stored
            // earlier.
            a_3.R.put("strBindVerifyCode", "");
            a_3.R.put("strCreditVerifyCode", "");
            a_3.R.put("strDebitVerifyCode", "");
        }
    }
}

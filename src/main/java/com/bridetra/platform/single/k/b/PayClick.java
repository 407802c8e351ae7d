package com.bridetra.platform.single.k.b;

import android.view.View;

import com.bridetra.platform.single.util.ClickGuard;
import com.bridetra.platform.single.util.ResourceId;

/**
 * 点击开始支付
 */
class PayClick implements View.OnClickListener {
    final CardPage page;

    PayClick(final CardPage payPage) {
        page = payPage;
    }

    @Override
    public void onClick(View arg0) {
        // Both checks must pass; if checkCard() returns false the click does nothing.
        if (!ClickGuard.repeated() && page.checkCard()) {
            page.tip.setVisibility(View.INVISIBLE);
            page.I.setBackgroundResource(ResourceId.drawable(page.context, "dk_payment_edittext_selector"));

            CardPage.showProgress(
                    page,
                    page.context.getString(ResourceId.string(page.context, "dk_tip_progress_pay_info")),
                    false);
            page.payNewCard();

            // The codes are cleared only after payNewCard() returns, so it still sees the values
            // stored earlier.
            page.params.put("strBindVerifyCode", "");
            page.params.put("strCreditVerifyCode", "");
            page.params.put("strDebitVerifyCode", "");
        }
    }
}

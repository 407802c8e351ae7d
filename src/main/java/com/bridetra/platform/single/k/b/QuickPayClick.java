package com.bridetra.platform.single.k.b;

import android.view.View;

import com.bridetra.platform.single.util.ClickGuard;
import com.bridetra.platform.single.util.Prefs;
import com.bridetra.platform.single.util.ResourceId;
import com.bridetra.platform.single.util.Serial;

import java.util.HashMap;

/**
 * 点击已绑定的卡快捷支付
 */
class QuickPayClick implements View.OnClickListener {
    final CardPage page;

    QuickPayClick(final CardPage payPage) {
        page = payPage;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens unless ClickGuard.repeated() returns false. Verification codes left from
        // earlier attempts are blanked before the quick-pay request.
        if (!ClickGuard.repeated()) {
            page.order.setSerial(Serial.random(15));
            page.params.put("strBindVerifyCode", "");
            page.params.put("strCreditVerifyCode", "");
            page.params.put("strDebitVerifyCode", "");
            if (page.params == null) page.params = new HashMap<String, String>();

            // The bound card's fields are read by key. cardtype falls back to 0 when it is absent.
            String bindid = Prefs.of(page.context).get("bindid");
            String bankname = Prefs.of(page.context).get("bankname");
            String lastnum = Prefs.of(page.context).get("lastnum");
            String paytype = Prefs.of(page.context).get("paytype");
            int cardtype = Prefs.of(page.context).get("cardtype", 0);

            page.params.put("strBindBindId", bindid);
            page.params.put("strBindPayAmount", page.order.getAmount());
            page.params.put("strBindVerifyCode", "");
            page.params.put("strBindBankName", bankname);
            page.params.put("strBindLastNumber", lastnum);
            page.params.put("strBindPayType", paytype);
            page.params.put("intBindCardType", String.valueOf(cardtype));

            // The progress tip is shown before the request starts.
            CardPage.showProgress(
                    page,
                    page.context.getString(ResourceId.string(page.context, "dk_tip_progress_pay_info")),
                    false);

            CardPage.payBound(page, bindid, page.order.getAmount(), "", bankname, lastnum, paytype, cardtype);
        }
    }
}

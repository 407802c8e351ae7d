package com.bridetra.platform.single.k.b;

import android.view.View;

import com.bridetra.platform.single.util.ClickGuard;
import com.bridetra.platform.single.util.ResourceId;
import com.bridetra.platform.single.util.aa;
import com.bridetra.platform.single.util.ad;

import java.util.HashMap;

/**
 * 点击已绑定的卡快捷支付
 */
class b implements View.OnClickListener {
    final a a_3;

    b(final a payPage) {
        a_3 = payPage;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens unless ClickGuard.repeated() returns false. Verification codes left from
        // earlier attempts are blanked before the quick-pay request.
        if (!ClickGuard.repeated()) {
            a_3.p_2.b(aa.a(15));
            a_3.R.put("strBindVerifyCode", "");
            a_3.R.put("strCreditVerifyCode", "");
            a_3.R.put("strDebitVerifyCode", "");
            if (a_3.R == null) a_3.R = new HashMap<String, String>();

            // The bound card's fields are read by key. cardtype falls back to 0 when it is absent.
            String bindid = ad.a(a_3.l).a("bindid");
            String bankname = ad.a(a_3.l).a("bankname");
            String lastnum = ad.a(a_3.l).a("lastnum");
            String paytype = ad.a(a_3.l).a("paytype");
            int cardtype = ad.a(a_3.l).a("cardtype", 0);

            a_3.R.put("strBindBindId", bindid);
            a_3.R.put("strBindPayAmount", a_3.p_2.m());
            a_3.R.put("strBindVerifyCode", "");
            a_3.R.put("strBindBankName", bankname);
            a_3.R.put("strBindLastNumber", lastnum);
            a_3.R.put("strBindPayType", paytype);
            a_3.R.put("intBindCardType", String.valueOf(cardtype));

            // The progress tip is shown before the request starts.
            a.showProgress(
                    a_3,
                    a_3.l.getString(ResourceId.string(a_3.l, "dk_tip_progress_pay_info")),
                    false);

            a.payBound(a_3, bindid, a_3.p_2.m(), "", bankname, lastnum, paytype, cardtype);
        }
    }
}

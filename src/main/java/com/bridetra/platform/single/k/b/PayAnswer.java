package com.bridetra.platform.single.k.b;

import android.view.View;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.util.Prefs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the pay server's answer: "code_sent" shows the code field; paid keeps the card and
 * answers 3010, unpaid answers 3011.
 */
class PayAnswer implements IDKSDKCallBack {
    final CodeClick confirm;

    PayAnswer(CodeClick confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onResponse(String paramString) {
        CardPage page = confirm.page;
        page.progress.dismiss();
        try {
            JSONObject answer = new JSONObject(paramString);
            String status = answer.getString("status");
            if ("code_sent".equals(status)) {
                page.codePane.setVisibility(View.VISIBLE);
                return;
            }
            boolean paid = "paid".equals(status);
            if (paid) {
                Prefs prefs = Prefs.of(page.context);
                prefs.put("bindid", answer.getString("bindid"));
                prefs.put("bankname", page.bankName);
                prefs.put("lastnum", page.lastNum);
                prefs.put("paytype", page.payType);
                prefs.put("cardtype", page.cardType);
            }
            DKPlatform.getInstance().payEnd(paid, page.payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

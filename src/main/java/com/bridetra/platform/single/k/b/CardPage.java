package com.bridetra.platform.single.k.b;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.DKServer;
import com.bridetra.platform.single.item.GamePropsInfo;
import com.bridetra.platform.single.util.Prefs;
import com.bridetra.platform.single.util.ResourceId;
import com.bridetra.platform.single.util.Serial;

import java.util.HashMap;

/**
 * 银行卡支付: quick pay with the bound card, or pay with a new card; both go through the code step.
 */
public class CardPage extends LinearLayout {
    final Context context;
    final GamePropsInfo order;
    final String bank;
    HashMap<String, String> params = new HashMap<String, String>();
    final TextView tip;
    final EditText I;
    boolean credit = false;
    final TextView typeSwitch;
    final LinearLayout codePane;
    final CodeClick confirm;
    ProgressDialog progress;
    // the request in progress: the key of its verify code, and its card
    String codeKey;
    String bankName;
    String lastNum;
    String payType;
    int cardType;

    public CardPage(Context context, GamePropsInfo order, String bankName) {
        super(context);
        this.context = context;
        this.order = order;
        bank = bankName;
        setOrientation(VERTICAL);
        addView(text(bank + "  " + order.getAmount() + "元"));
        Prefs prefs = Prefs.of(context);
        if (!prefs.get("bindid").isEmpty()) {
            addView(text("已绑定 " + prefs.get("bankname") + " 尾号" + prefs.get("lastnum")));
            addView(button("快捷支付", new QuickPayClick(this)));
        }
        typeSwitch = text("储蓄卡");
        typeSwitch.setOnClickListener(new TypeClick(this));
        addView(typeSwitch);
        I = field("银行卡号");
        addView(I);
        tip = text("请输入16-19位银行卡号");
        tip.setTextColor(Color.RED);
        tip.setVisibility(INVISIBLE);
        addView(tip);
        addView(button("支付", new PayClick(this)));
        codePane = new LinearLayout(context);
        EditText code = field("验证码");
        codePane.addView(code);
        confirm = new CodeClick(this, code);
        codePane.addView(button("确定", confirm));
        codePane.setVisibility(GONE);
        addView(codePane);
    }

    private TextView text(String s) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    private Button button(String s, OnClickListener listener) {
        Button button = new Button(context);
        button.setText(s);
        button.setOnClickListener(listener);
        return button;
    }

    private EditText field(String hint) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setBackgroundResource(ResourceId.drawable(context, "dk_payment_edittext_selector"));
        return field;
    }

    /**
     * The card number must be 16 to 19 digits; else the tip and the error background show.
     */
    boolean checkCard() {
        if (I.getText().toString().matches("[0-9]{16,19}")) {
            return true;
        }
        tip.setVisibility(VISIBLE);
        I.setBackgroundResource(ResourceId.drawable(context, "dk_payment_edittext_error"));
        return false;
    }

    /**
     * Sends the new-card request, with the verify code of its card type.
     */
    void payNewCard() {
        String card = I.getText().toString();
        order.setSerial(Serial.random(15));
        request(credit ? "strCreditVerifyCode" : "strDebitVerifyCode", bank,
                card.substring(card.length() - 4), credit ? "credit" : "debit", credit ? 1 : 0);
        params.put("strCardNumber", card);
        params.put("strBankName", bank);
        params.put("strPayAmount", order.getAmount());
        params.put("intCardType", String.valueOf(cardType));
        send(new PayAnswer(confirm));
    }

    private void request(String key, String bankname, String lastnum, String paytype, int cardtype) {
        codeKey = key;
        bankName = bankname;
        lastNum = lastnum;
        payType = paytype;
        cardType = cardtype;
    }

    private void send(PayAnswer answer) {
        DKPlatform.getInstance().post(answer, DKServer.pay(params, codeKey));
    }

    /**
     * Sends the bound-card request that params holds.
     */
    static void payBound(CardPage page, String bindid, String amount, String code, String bankname,
                            String lastnum, String paytype, int cardtype) {
        page.request("strBindVerifyCode", bankname, lastnum, paytype, cardtype);
        page.send(new PayAnswer(page.confirm));
    }

    static void showProgress(CardPage page, String msg, boolean cancelable) {
        page.progress = ProgressDialog.show(page.context, null, msg, true, cancelable);
    }

    /**
     * Sends the current request again with the verify code.
     */
    static void sendCode(CardPage page, String code, PayAnswer answer) {
        page.params.put(page.codeKey, code);
        page.send(answer);
    }

    static boolean checkCode(CardPage page, EditText codeField) {
        if (codeField.getText().toString().trim().length() > 0) {
            return true;
        }
        codeField.setBackgroundResource(ResourceId.drawable(page.context, "dk_payment_edittext_error"));
        return false;
    }

    /**
     * Switches from the card type given (true = credit) to the other.
     */
    static void switchType(CardPage page, boolean credit) {
        page.credit = !credit;
        page.typeSwitch.setText(page.credit ? "信用卡" : "储蓄卡");
    }
}

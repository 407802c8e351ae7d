package com.bridetra.platform.single.k.b;

import static com.ly.sdk.GameHost.find;
import static com.ly.sdk.GameHost.idle;
import static com.ly.sdk.GameHost.page;
import static com.ly.sdk.GameHost.payCenter;
import static com.ly.sdk.GameHost.results;
import static com.ly.sdk.GameHost.start;
import static com.ly.sdk.GameHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.single.DKServer;
import com.bridetra.platform.single.util.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CardPageTest {
    private final Activity activity = start();
    private Dialog payCenter;

    // the card page of the first bank
    private CardPage open() {
        payCenter = payCenter();
        page(payCenter).getChildAt(1).performClick();
        return (CardPage) page(payCenter);
    }

    // pays with the card number, then gives the code
    private void pay(CardPage page, String number) {
        page.I.setText(number);
        find(page, "支付").performClick();
        idle();
        page.confirm.codeField.setText("123456");
        find(page, "确定").performClick();
        idle();
    }

    @Test
    public void newCardPaidIsKeptForQuickPay() {
        DKServer.setPaid(true);
        pay(open(), "6222020000000000123");
        assertEquals(1, results.size());
        assertTrue(results.get(0).matches("doPay true 0 \\{.*\"orderId\":\"\\d{15}\".*"));
        assertTrue(DKServer.calls.get(1).contains("strDebitVerifyCode=123456"));
        assertEquals("0123", Prefs.of(activity).get("lastnum"));
        assertFalse(payCenter.isShowing());

        CardPage page = open();
        assertTrue(texts(page).contains("已绑定 工商银行 尾号0123"));
        find(page, "快捷支付").performClick();
        idle();
        page.confirm.codeField.setText("654321");
        find(page, "确定").performClick();
        idle();
        assertTrue(DKServer.calls.get(3).contains("strBindVerifyCode=654321"));
        assertTrue(results.get(1).startsWith("doPay true 0 "));
    }

    @Test
    public void unpaidOrClosedPayCenterFails() {
        pay(open(), "6222020000000000123");
        assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", Prefs.of(activity).get("bindid"));
        open();
        payCenter.onBackPressed();
        idle();
        assertEquals("玩家关闭支付中心", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("doPay false 3011 支付失败", "doPay false 3014 支付失败"), results);
    }

    @Test
    public void creditCardRequestCarriesTheCreditCode() {
        CardPage page = open();
        find(page, "储蓄卡").performClick();
        pay(page, "6222020000000000123");
        assertTrue(DKServer.calls.get(1).contains("strCreditVerifyCode=123456"));
    }

    @Test
    public void refusedInputSendsNothing() {
        CardPage page = open();
        page.I.setText("62220200");
        find(page, "支付").performClick();
        assertEquals(View.VISIBLE, page.tip.getVisibility());
        assertTrue(DKServer.calls.isEmpty());
        idle();
        page.I.setText("6222020000000000123");
        find(page, "支付").performClick();
        find(page, "支付").performClick();
        idle();
        assertEquals(1, DKServer.calls.size());
        assertEquals(View.INVISIBLE, page.tip.getVisibility());
        find(page, "确定").performClick();
        idle();
        assertEquals(1, DKServer.calls.size());
    }
}

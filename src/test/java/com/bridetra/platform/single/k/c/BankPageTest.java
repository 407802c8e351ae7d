/*
 * Exercises the bank list of the pay center that doPay opens. Each test gets a fresh game from
 * start(), opens the dialog through payCenter() and reads the first content view as a BankPage.
 * The list is checked through the joined texts of the visible views, so a collapsed bank simply
 * drops out of the string.
 */
package com.bridetra.platform.single.k.c;

import static com.ly.sdk.GameHost.idle;
import static com.ly.sdk.GameHost.page;
import static com.ly.sdk.GameHost.payCenter;
import static com.ly.sdk.GameHost.start;
import static com.ly.sdk.GameHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bridetra.platform.single.k.b.CardPage;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.ly.sdk.mgr.LYSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankPageTest {
    /**
     * JUnit makes a new instance for each test, so start() runs once per test and clears the
     * shared results and server state first.
     */
    private final Activity activity = start();

    @Test
    public void showMoreShowsTheOtherBanksThenHidesThem() {
        DKSingleSDKSettings.SCREEN_ORIENT = 1;
        BankPage page = (BankPage) page(payCenter());
        assertEquals("62933", page.order.id);
        page.more.performClick();
        // Expanded, six banks show and the toggle label changes; the collapsed string below keeps
        // only the first three.
        assertEquals("支付中心 | 60钻石  6元 | 工商银行 | 建设银行 | 农业银行 | 中国银行 | 招商银行 | 交通银行 | 收起   ∧ | ",
                texts(page.getRootView()));
        assertEquals(View.VISIBLE, page.V.getVisibility());
        assertEquals(View.GONE, page.X.getVisibility());
        page.more.performClick();
        assertEquals("支付中心 | 60钻石  6元 | 工商银行 | 建设银行 | 农业银行 | 显示更多   ∨ | ",
                texts(page.getRootView()));
        assertEquals(View.GONE, page.V.getVisibility());
        assertEquals(View.VISIBLE, page.X.getVisibility());
    }

    @Test
    public void landscapeShowsNeitherLine() {
        LYSDKManager.getInstance().getUnit().doInit(activity, "");
        idle();
        BankPage page = (BankPage) page(payCenter());
        // The checks come before each click, so the collapsed, expanded and collapsed-again states
        // are all seen.
        for (int click = 0; click < 3; click++) {
            assertEquals(View.GONE, page.V.getVisibility());
            assertEquals(View.GONE, page.X.getVisibility());
            page.more.performClick();
        }
    }

    @Test
    public void sixthBankOpensItsCardPage() {
        Dialog payCenter = payCenter();
        BankPage page = (BankPage) page(payCenter);
        page.more.performClick();
        page.getChildAt(6).performClick();
        // page() is read again because the click replaces the dialog's content view; the old
        // variable still holds the bank page.
        assertTrue(page(payCenter) instanceof CardPage);
        assertTrue(texts(page(payCenter)).startsWith("交通银行  6元 | "));
    }
}

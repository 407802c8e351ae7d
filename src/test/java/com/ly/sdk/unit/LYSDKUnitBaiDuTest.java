/*
 * Checks how the unit answers the game for each call. Results reach the shared list through the
 * callback that start() registers, and server traffic is read from DKServer.calls. Init and login
 * answer only after idle(), while a failed login, a malformed report, and resume or pause answer
 * at once.
 */
package com.ly.sdk.unit;

import static com.ly.sdk.GameHost.idle;
import static com.ly.sdk.GameHost.results;
import static com.ly.sdk.GameHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.DKServer;
import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.item.GamePropsInfo;
import com.ly.sdk.mgr.LYSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LYSDKUnitBaiDuTest {
    private final Activity activity = start();
    private final LYSDKUnitBaiDu unit = (LYSDKUnitBaiDu) LYSDKManager.getInstance().getUnit();

    @Test
    public void initReplaysLoginAskedBeforeIt() {
        unit.doInit(activity, "");
        unit.doLogin("");
        // A login asked for before init gives no result until the looper runs; then init toasts
        // and the queued login answers.
        assertTrue(results.isEmpty());
        idle();
        assertEquals("SDK初始化成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, results.size());
        assertTrue(results.get(0).matches("doLogin true 0 \\{.*\"uid\":\"\\d+\".*"));
        // The token is 36 characters of hex digits and dashes, the form of the random UUID that
        // the server's login hands out.
        assertTrue(results.get(0).matches(".*\"token\":\"[0-9a-f-]{36}\".*"));
    }

    @Test
    public void loginAfterInit() {
        unit.doInit(activity, "");
        idle();
        unit.doLogin("");
        idle();
        assertEquals(1, results.size());
        assertTrue(results.get(0).startsWith("doLogin true 0 "));
    }

    @Test
    public void failedLoginIsAnswered() throws Exception {
        unit.doInit(activity, "");
        idle();
        // The listener is read by reflection after init and fed a failure response directly, with
        // no server round trip.
        Field listener = LYSDKUnitBaiDu.class.getDeclaredField("loginListener");
        listener.setAccessible(true);
        ((IDKSDKCallBack) listener.get(unit)).onResponse("{\"function_code\":7001}");
        assertEquals(Arrays.asList("doLogin false 7001 登录失败"), results);
    }

    @Test
    public void reportWithMalformedJsonFails() {
        unit.doReport("{\"roleId\":\"1\"}");
        // This JSON holds only roleId, while ROLE also has appId, level and action; the failure
        // comes back at once, with no init.
        assertEquals(Arrays.asList("doReport false -999 参数格式错误"), results);
    }

    @Test
    public void exitFinishesTheActivity() {
        unit.doExit();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeAndPauseReachStatistics() {
        unit.doResume();
        unit.doPause();
        // Neither call needs init or idle: both reach the server log at once and in call order.
        assertEquals(Arrays.asList("statistics resume", "statistics pause"), DKServer.calls);
    }

    @Test
    public void userDataWithDashIsRefused() {
        DKPlatform.getInstance().invokePayCenterActivity(activity,
                new GamePropsInfo("62933", "6", "60钻石", "a-b"), null, null, unit.rechargeCallback);
        idle();
        assertEquals("用户透传数据不合法", ShadowToast.getTextOfLatestToast());
        // The dash in the user data stops the pay center before any dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
    }
}

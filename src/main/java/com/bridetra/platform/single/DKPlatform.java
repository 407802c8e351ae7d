package com.bridetra.platform.single;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.item.GamePropsInfo;
import com.bridetra.platform.single.k.c.BankPage;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.bridetra.platform.single.util.Prefs;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The platform SDK. It answers through the main looper, as an SDK working in the background would.
 */
public class DKPlatform {
    private static final DKPlatform instance = new DKPlatform();
    private static final String[] ACCOUNT = {"bd_uid", "bd_token", "bd_oauthid"};
    private Dialog payCenter;
    private GamePropsInfo order;
    private IDKSDKCallBack payCallBack;

    public static DKPlatform getInstance() {
        return instance;
    }

    public void post(final IDKSDKCallBack callBack, Map<String, ?> answer) {
        final String json = new JSONObject(answer).toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onResponse(json);
            }
        });
    }

    private static Map<String, Object> code(String key, int code) {
        Map<String, Object> answer = new HashMap<String, Object>();
        answer.put(key, code);
        return answer;
    }

    public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode, IDKSDKCallBack callBack) {
        DKSingleSDKSettings.SCREEN_ORIENT = landscape ? 0 : 1;
        Map<String, Object> answer = code("function_code", 5001);
        for (String key : ACCOUNT) {
            answer.put(key, Prefs.of(activity).get(key));
        }
        post(callBack, answer);
    }

    public void invokeBDInit(Activity activity, IDKSDKCallBack callBack) {
        DKServer.ready();
        post(callBack, code("function_code", 5001));
    }

    public void invokeBDLogin(Context context, IDKSDKCallBack callBack) {
        Map<String, Object> answer = DKServer.login();
        for (String key : ACCOUNT) {
            Prefs.of(context).put(key, (String) answer.get(key));
        }
        answer.put("function_code", 7000);
        post(callBack, answer);
    }

    public void bdgameInit(Activity activity, IDKSDKCallBack callBack) {
        DKServer.record("ads init");
        post(callBack, code("function_code", 5001));
    }

    public void bdgameExit(Activity activity, IDKSDKCallBack callBack) {
        DKServer.record("exit");
        post(callBack, code("function_code", 0));
    }

    public void resumeBaiduMobileStatistic(Activity activity) {
        DKServer.record("statistics resume");
    }

    public void pauseBaiduMobileStatistic(Activity activity) {
        DKServer.record("statistics pause");
    }

    /**
     * Shows the pay center on the bank list. User data holding "-" is refused with 3015; the
     * player closing the pay center answers 3014.
     */
    public void invokePayCenterActivity(Activity activity, GamePropsInfo props, String x, String y,
                                        final IDKSDKCallBack callBack) {
        if (props.userData.contains("-")) {
            post(callBack, code("function_status_code", 3015));
            return;
        }
        order = props;
        payCallBack = callBack;
        payCenter = new Dialog(activity);
        payCenter.setTitle("支付中心");
        payCenter.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                post(callBack, code("function_status_code", 3014));
            }
        });
        showPage(new BankPage(activity, props));
        payCenter.show();
    }

    public void showPage(View page) {
        payCenter.setContentView(page);
    }

    /**
     * Closes the pay center and answers 3010 for a paid order, 3011 for an unpaid one.
     */
    public void payEnd(boolean paid, String payChannel) {
        payCenter.dismiss();
        Map<String, Object> answer = code("function_status_code", paid ? 3010 : 3011);
        answer.put("bd_order_id", order.serial);
        answer.put("bd_order_status", paid ? "success" : "unpaid");
        answer.put("bd_order_product_id", order.id);
        answer.put("bd_order_pay_channel", payChannel);
        answer.put("bd_order_price", order.amount);
        post(payCallBack, answer);
    }
}

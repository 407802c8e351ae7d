package com.ly.sdk.unit;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.DKPlatformSettings;
import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.item.GamePropsInfo;
import com.ly.sdk.mgr.LYSDKManager;
import com.ly.sdk.util.LYSDKUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connects the LYSDKUnit lifecycle to DKPlatform. A login requested before SDK init finishes is
 * recorded in isLogin and replayed by the init callback.
 */
public class LYSDKUnitBaiDu extends LYSDKUnit {
    private final String TAG = "LYSDKUnitLuDaShi";
    /**
     * Becomes true only in the init callback, after function_code 5001.
     */
    private boolean initialized = false;
    private boolean isLogin = false;
    /**
     * Stays null until initLogin() runs inside the init callback.
     */
    private IDKSDKCallBack loginListener;

    public LYSDKUnitBaiDu(Context activity) {
        super(activity);
    }

    @Override
    public void doLogin(String params) {
        Log.d("ST", "doLogin");
        super.doLogin(params);
        final Context context = getSContext();
        // Set before posting, so an init that completes later still replays the login. If init has
        // already finished, the runnable logs in directly, unless the init callback replayed it.
        isLogin = true;
        LYSDKManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (initialized && isLogin) {
                    DKPlatform.getInstance().invokeBDLogin(context, loginListener);
                }
            }
        });

    }

    /**
     * 登出
     */
    @Override
    public void doLogout(String params) {
        LYSDKUtil.log(TAG, "doLogout");
        super.doLogout(params);
    }

    /**
     * 判断是否已经登录
     */
    @Override
    public boolean isLogined(String params) {
        LYSDKUtil.log(TAG, "isLogined");
        super.isLogined(params);
        return false;
    }

    /**
     * 汇报
     */
    @Override
    public void doReport(String params) {
        LYSDKUtil.log(TAG, "doReport");
        super.doReport(params);
        JSONObject json;
        try {
            json = new JSONObject(params);
            String roleId;
            String appId;
            String roleLevel;
            String action;

            roleId = json.getString("roleId");
            appId = json.getString("appId");
            roleLevel = json.getString("level");
            action = json.getString("action");

            LYSDKUtil.log(TAG, "appId: " + appId);
            LYSDKUtil.log(TAG, "roleId: " + roleId);
            LYSDKUtil.log(TAG, "level: " + roleLevel);
            LYSDKUtil.log(TAG, "action: " + action);
        } catch (JSONException e) {
            e.printStackTrace();
            LYSDKManager.getInstance().nativeCallback("doReport", false, -999, "参数格式错误");
        }

    }

    /**
     * 初始化
     */
    @Override
    public void doInit(final Context activity, String params) {
        LYSDKUtil.log(TAG, "doInit");
        super.doInit(activity, params);
        // setInited(true) runs right after init is requested, not on success. A repeat doInit
        // therefore returns here even if the SDK never reported 5001.
        if (isInited()) {
            LYSDKUtil.log(TAG, "doInit returned");
            return;
        }

        IDKSDKCallBack initCompleteListener = new IDKSDKCallBack() {
            @Override
            public void onResponse(String paramString) {
                Log.d("GameMainActivity", paramString);
                try {
                    JSONObject jsonObject = new JSONObject(paramString);
                    int functionCode = jsonObject.getInt("function_code");
                    // Only 5001 counts as success. Any other code, or unparsable JSON, leaves the
                    // unit uninitialized without notice.
                    if (functionCode == 5001) {
                        String bduid = jsonObject.getString("bd_uid");
                        String bdtoken = jsonObject.getString("bd_token");
                        String bdoauthid = jsonObject.getString("bd_oauthid");
                        Toast.makeText(activity, "SDK初始化成功", Toast.LENGTH_SHORT).show();
                        // Order matters: the flag is set and initLogin() creates loginListener
                        // before the deferred login uses it.
                        initialized = true;
                        initLogin();
                        initAds();
                        if (isLogin) {
                            isLogin = false;
                            DKPlatform.getInstance().invokeBDLogin(activity, loginListener);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        DKPlatform.getInstance().init((Activity) activity, true, DKPlatformSettings.SdkMode.SDK_PAY, initCompleteListener);
        setInited(true);
    }

    /**
     * Throws NumberFormatException for non-numeric input. Any number not listed maps to 0.
     */
    private int getID(String number) {
        int tID = Integer.parseInt(number);
        return (tID == 2) ? 62933 : (tID == 11) ? 62934 : (tID == 12) ? 62935 : (tID == 13) ? 62936 :
                (tID == 14) ? 62937 : (tID == 15) ? 62938 : (tID == 16) ? 62939 : (tID == 17) ? 62940
                        : (tID == 101) ? 62941 : (tID == 102) ? 62942 : (tID == 103) ? 62943 :
                        (tID == 104) ? 62944 : (tID == 105) ? 62945 : (tID == 106) ? 62946 : (tID == 107)
                                ? 62947 : (tID == 301) ? 62948 : (tID == 205) ? 62949 : (tID == 206)
                                ? 62950 : (tID == 207) ? 62951 : (tID == 208) ? 62952 : (tID == 209) ?
                                62953 : (tID == 302) ? 62954 : (tID == 303) ? 62955 : (tID == 304) ?
                                62956 : (tID == 305) ? 62957 : (tID == 308) ? 62958 : (tID == 309) ?
                                62959 : (tID == 306) ? 62960 : (tID == 307) ? 62961 : (tID == 310) ?
                                62962 : (tID == 311) ? 62963 : (tID == 900) ? 62964 : (tID == 911) ?
                                62965 : (tID == 912) ? 62966 : (tID == 913) ? 62967 : (tID == 914) ? 62968 : 0;
    }

    /**
     * This field initializer runs once, at construction, so the toast context is fixed to the
     * construction-time context.
     */
    IDKSDKCallBack rechargeCallback = new IDKSDKCallBack() {
        final Context activity = getSContext();

        @Override
        public void onResponse(String paramString) {
            Log.d("GamePropsActivity", paramString);
            try {
                JSONObject jsonObject = new JSONObject(paramString);
                int statusCode = jsonObject.getInt("function_status_code");
                // 3010 sends a success to native code; every other status code shows a toast
                // and sends a failure.
                if (statusCode == 3010) {

                    int r = 0;

                    String order_id = null;
                    String order_status = null;
                    String order_product_id = null;
                    String order_pay_channel = null;
                    String order_price = null;
                    String order_price_original = null;
                    // Missing order fields stay null. A null order_id is still passed to
                    // makePayCallbackResultMsg.
                    if (jsonObject.has("bd_order_id")) {
                        order_id = jsonObject.getString("bd_order_id");
                    }
                    if (jsonObject.has("bd_order_status")) {
                        order_status = jsonObject.getString("bd_order_status");
                    }
                    if (jsonObject.has("bd_order_product_id")) {
                        order_product_id = jsonObject.getString("bd_order_product_id");
                    }
                    if (jsonObject.has("bd_order_pay_channel")) {
                        order_pay_channel = jsonObject.getString("bd_order_pay_channel");
                    }
                    if (jsonObject.has("bd_order_price")) {
                        order_price = jsonObject.getString("bd_order_price");
                    }

                    if (jsonObject.has("bd_order_price_original")) {
                        order_price_original = jsonObject.getString("bd_order_price_original");
                    }
                    // The original price is preferred when it is non-empty, otherwise
                    // bd_order_price is used; for example "6" gives 60. A decimal string such as
                    // "6.00" makes Integer.valueOf throw, and the catch then skips the success
                    // callback.
                    if (!"".equals(order_price_original) && order_price_original != null) {
                        r = Integer.valueOf(order_price_original) * 10;
                    } else {
                        r = Integer.valueOf(order_price) * 10;
                    }
                    LYSDKManager.getInstance().nativeCallback("doPay", true, 0,
                            LYSDKUtil.makePayCallbackResultMsg(order_id, "支付成功"));
                } else if (statusCode == 3015) {
                    Toast.makeText(activity, "用户透传数据不合法", Toast.LENGTH_LONG).show();
                } else if (statusCode == 3014) {
                    Toast.makeText(activity, "玩家关闭支付中心", Toast.LENGTH_LONG).show();
                } else if (statusCode == 3011) {
                    Toast.makeText(activity, "购买失败", Toast.LENGTH_LONG).show();
                } else if (statusCode == 3013) {
                    Toast.makeText(activity, "购买出现异常", Toast.LENGTH_LONG).show();
                } else if (statusCode == 3012) {
                    Toast.makeText(activity, "玩家取消支付", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, "未知情况", Toast.LENGTH_LONG).show();
                }
                if (statusCode != 3010) {
                    LYSDKManager.getInstance().nativeCallback("doPay", false,
                            statusCode, "支付失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void initLogin() {
        loginListener = new IDKSDKCallBack() {
            @Override
            public void onResponse(String paramString) {
                try {
                    JSONObject jsonObject = new JSONObject(paramString);
                    int functionCode = jsonObject.getInt("function_code");
                    // optString returns "" for a missing key, so the isEmpty() check below cannot
                    // hit null.
                    String bduid = jsonObject.optString("bd_uid");
                    String bdtoken = jsonObject.optString("bd_token");
                    String bdoauthid = jsonObject.optString("bd_oauthid");
                    // 7000 is a successful login; 5001 answers the init call, any other code
                    // is a failed or cancelled login.
                    if (functionCode == 7000) {
                        Log.d(TAG, "functionCode = " + functionCode);
                        Log.d(TAG, "bduid = " + bduid);
                        // the token itself is not written to the log
                        Log.d(TAG, "bdtoken = " + (bdtoken.isEmpty() ? "" : "***"));
                        Log.d(TAG, "bdoauthid = " + bdoauthid);
                        LYSDKManager.getInstance().nativeCallback("doLogin", true, 0,
                                LYSDKUtil.makeLoginCallbackResultMsg(bduid, bdtoken));
                    } else if (functionCode != 5001) {
                        LYSDKManager.getInstance().nativeCallback("doLogin", false,
                                functionCode, "登录失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // The same listener also receives the responses from this init call.
        DKPlatform.getInstance().invokeBDInit((Activity) getSContext(), loginListener);
    }

    private void initAds() {
        DKPlatform.getInstance().bdgameInit((Activity) getSContext(), new IDKSDKCallBack() {
            @Override
            public void onResponse(String paramString) {
                Log.d("GameMainActivity", "bggameInit successparamString:" + paramString);
            }
        });
    }

    /**
     * 支付
     */
    @Override
    public void doPay(final String params) {
        // The whole params string goes to the log.
        Log.d(TAG, "doPay params = " + params);
        super.doPay(params);

        final Context context = getSContext();
        LYSDKManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject json;
                String productId = "";
                String amount = "";
                String productName = "";
                String order = "";
                try {
                    json = new JSONObject(params);
                    // All four keys are required. A missing key throws JSONException, which is
                    // only printed, so no pay callback reaches native code.
                    productId = json.getString("rechargeId");
                    amount = json.getString("amount");
                    productName = json.getString("productName");
                    order = json.getString("ext");
                    // Every "-" in ext becomes "@", e.g. "a-b-c" becomes "a@b@c".
                    order = order.replaceAll("-", "@");
                    GamePropsInfo propsFirst = new GamePropsInfo(String.valueOf(getID(productId)),
                            amount,
                            productName,
                            order
                    );
                    propsFirst.setThirdPay("qpfangshua");
                    // rechargeCallback handles the result of this call.
                    DKPlatform.getInstance().invokePayCenterActivity((Activity) context, propsFirst, null, null, rechargeCallback);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public void doResume() {
        LYSDKUtil.log(TAG, "doResume");
        // Statistics resume before super.doResume(), while doPause() pauses them after
        // super.doPause().
        DKPlatform.getInstance().resumeBaiduMobileStatistic((Activity) getSContext());
        super.doResume();
    }

    @Override
    public void doPause() {
        LYSDKUtil.log(TAG, "doPause");
        super.doPause();
        DKPlatform.getInstance().pauseBaiduMobileStatistic((Activity) getSContext());
    }

    @Override
    public void doStop() {
        LYSDKUtil.log(TAG, "doStop");
        super.doStop();
    }

    @Override
    public void doDestory() {
        LYSDKUtil.log(TAG, "doDestory");
        super.doDestory();
    }

    /**
     * 退出应用
     */
    @Override
    public void doExit() {
        LYSDKUtil.log(TAG, "doExit");
        super.doExit();
        final Context context = getSContext();
        LYSDKManager.getInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The response content is not checked; any response finishes the activity and ends
                // the process.
                DKPlatform.getInstance().bdgameExit((Activity) context, new IDKSDKCallBack() {
                    @Override
                    public void onResponse(String paramString) {
                        Log.d("GameMainActivity", "bggameInit successparamString:" + paramString);
                        ((Activity) context).finish();
                        // Killing the process right after finish() stops anything else queued in
                        // it from running.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
            }
        });
    }

}

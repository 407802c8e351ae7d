/*
 * Drives the SDK under Robolectric in place of a game. start() clears the shared results, the
 * server log and the paid flag, moves the main looper clock on, builds an activity and inits
 * LYSDKManager with a callback that records each result; every other helper assumes it ran first.
 * Work the SDK posts only runs when idle() advances the looper, so tests call it before checking
 * toasts, dialogs or results. texts(), page() and find() read the view tree of the dialog that
 * payCenter() opens.
 */
package com.ly.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridetra.platform.single.DKServer;
import com.ly.sdk.mgr.LYSDKManager;
import com.ly.sdk.unit.LYSDKUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the game engine, which is not rebuilt here: the README's start makes the calls named in
 * -Dcalls and prints each result, toast and dialog. The tests start the game through start().
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
    public static final String ROLE =
            "{\"roleId\":\"1001\",\"appId\":\"10086\",\"level\":\"12\",\"action\":\"enterServer\"}";
    public static final String PAY =
            "{\"rechargeId\":\"2\",\"amount\":\"6\",\"productName\":\"60钻石\",\"ext\":\"role-1001\"}";
    /**
     * Each callback appends one line, function, success, code and msg joined by spaces, such as
     * doLogin false 7001 followed by the message; tests compare these strings whole or by pattern.
     */
    public static final List<String> results = new ArrayList<String>();
    /**
     * Counts the start() calls: the first advances the clock by one hour, the second by two, the
     * third by three.
     */
    private static int games = 0;

    public static Activity start() {
        results.clear();
        // The clock starts anew for each test, the click guard does not: each game starts later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(++games));
        DKServer.calls.clear();
        DKServer.setPaid(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LYSDKManager.getInstance().init(activity, new LYSDKManager.Callback() {
            @Override
            public void onResult(String function, boolean success, int code, String msg) {
                results.add(function + " " + success + " " + code + " " + msg);
                System.out.println("callback: " + results.get(results.size() - 1));
            }
        });
        return activity;
    }

    public static void idle() {
        // Runs only the tasks that fall due within the next second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // the texts of the shown views under view
    public static String texts(View view) {
        // A hidden view drops out with its whole subtree, which is how collapsed entries vanish
        // from the string.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView ends the walk, so a button's label counts once; any other view that is not a
        // group gives an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder texts = new StringBuilder();
        for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
            texts.append(texts(((ViewGroup) view).getChildAt(k)));
        }
        return texts.toString();
    }

    public static Dialog payCenter() {
        LYSDKManager.getInstance().getUnit().doPay(PAY);
        idle();
        // Null when no dialog has been shown, and it is not checked for still showing.
        return ShadowDialog.getLatestDialog();
    }

    public static ViewGroup page(Dialog payCenter) {
        // The content frame holds the view given to setContentView as its first child; a null
        // dialog or a child that is not a group throws.
        return (ViewGroup) ((ViewGroup) payCenter.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static View find(View view, String text) {
        // Unlike texts(), this ignores visibility; it returns the first exact text match, depth
        // first, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        View found = null;
        for (int k = 0; view instanceof ViewGroup && found == null && k < ((ViewGroup) view).getChildCount(); k++) {
            found = find(((ViewGroup) view).getChildAt(k), text);
        }
        return found;
    }

    @Test
    public void play() {
        Activity activity = start();
        LYSDKUnit unit = LYSDKManager.getInstance().getUnit();
        int toasts = 0;
        Dialog shown = null;
        for (String call : System.getProperty("calls", "doInit,doLogin,doReport,doPay").split(",")) {
            System.out.println("> " + call);
            switch (call) {
                case "doInit": unit.doInit(activity, ""); break;
                case "doLogin": unit.doLogin(""); break;
                case "doReport": unit.doReport(ROLE); break;
                case "doPay": unit.doPay(PAY); break;
                case "doResume": unit.doResume(); break;
                case "doPause": unit.doPause(); break;
                case "doExit": unit.doExit(); break;
                default: System.out.println("no such call");
            }
            idle();
            // Only the latest toast is printed, so when one step shows two toasts the first is not
            // seen.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Each showing dialog is printed once, in the first step where it appears.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        }
        System.out.println("finishing: " + activity.isFinishing() + ", platform servers got: " + DKServer.calls);
    }
}

package com.bridetra.platform.single.k.c;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.item.GamePropsInfo;
import com.bridetra.platform.single.k.b.a;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;

import java.util.Arrays;
import java.util.List;

/**
 * 选择银行: the pay center's first page. The first three banks are shown, the others behind W_2.
 */
public class n extends LinearLayout {
    final GamePropsInfo p;
    final List<String> U;
    final View V;
    final TextView W_2;
    final View X;

    public n(Context context, GamePropsInfo order) {
        super(context);
        p = order;
        setOrientation(VERTICAL);
        U = Arrays.asList(getResources().getStringArray(
                getResources().getIdentifier("dk_bank_list", "array", context.getPackageName())));
        addView(text(order.name + "  " + order.m() + "元"));
        for (int k = 0; k < 3; k++) {
            final int index = k;
            TextView item = text(null);
            setBank(this, item, U.get(k));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    a(index);
                }
            });
            addView(item);
        }
        View[] more = new View[3];
        for (int k = 0; k < 3; k++) {
            more[k] = text(null);
            more[k].setVisibility(GONE);
            addView(more[k]);
        }
        V = line(Color.BLUE);
        V.setVisibility(GONE);
        X = line(Color.GRAY);
        if (DKSingleSDKSettings.SCREEN_ORIENT == 0) {
            X.setVisibility(GONE);
        }
        W_2 = text("显示更多   ∨");
        W_2.setOnClickListener(new r(this, more[0], more[1], more[2]));
        addView(W_2);
    }

    private TextView text(String s) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    private View line(int color) {
        View view = new View(getContext());
        view.setBackgroundColor(color);
        addView(view, LayoutParams.MATCH_PARENT, 2);
        return view;
    }

    /**
     * Opens the card page for the bank at index.
     */
    void a(int index) {
        DKPlatform.getInstance().showPage(new a(getContext(), p, U.get(index)));
    }

    static void setBank(n page, View item, String bank) {
        ((TextView) item).setText(bank);
    }

    static void fadeIn(n page, View view) {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        view.startAnimation(fadeIn);
    }
}

package com.bridetra.platform.single.k.c;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.item.GamePropsInfo;
import com.bridetra.platform.single.k.b.CardPage;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;

import java.util.Arrays;
import java.util.List;

/**
 * 选择银行: the pay center's first page. It shows three banks; more shows the others.
 */
public class BankPage extends LinearLayout {
    final GamePropsInfo order;
    final List<String> banks;
    final View V;
    final TextView more;
    final View X;

    public BankPage(Context context, GamePropsInfo order) {
        super(context);
        this.order = order;
        setOrientation(VERTICAL);
        banks = Arrays.asList(getResources().getStringArray(
                getResources().getIdentifier("dk_bank_list", "array", context.getPackageName())));
        addView(text(order.name + "  " + order.getAmount() + "元"));
        for (int k = 0; k < 3; k++) {
            final int index = k;
            TextView item = text(null);
            setBank(this, item, banks.get(k));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openBank(index);
                }
            });
            addView(item);
        }
        View[] rows = new View[3];
        for (int k = 0; k < 3; k++) {
            rows[k] = text(null);
            rows[k].setVisibility(GONE);
            addView(rows[k]);
        }
        V = line(Color.BLUE);
        V.setVisibility(GONE);
        X = line(Color.GRAY);
        if (DKSingleSDKSettings.SCREEN_ORIENT == 0) {
            X.setVisibility(GONE);
        }
        more = text("显示更多   ∨");
        more.setOnClickListener(new MoreClick(this, rows[0], rows[1], rows[2]));
        addView(more);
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

    void openBank(int index) {
        DKPlatform.getInstance().showPage(new CardPage(getContext(), order, banks.get(index)));
    }

    static void setBank(BankPage page, View item, String bank) {
        ((TextView) item).setText(bank);
    }

    static void fadeIn(BankPage page, View view) {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        view.startAnimation(fadeIn);
    }
}

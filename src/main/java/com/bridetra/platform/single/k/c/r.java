package com.bridetra.platform.single.k.c;

import android.view.View;

import com.bridetra.platform.single.setting.DKSingleSDKSettings;

class r implements View.OnClickListener {
    final BankPage e;
    final View b;
    final View c;
    final View d;
    boolean a;

    r(BankPage host, View firstItem, View secondItem, View thirdItem) {
        this.e = host;
        this.b = firstItem;
        this.c = secondItem;
        this.d = thirdItem;
        a = false;
    }

    @Override
    public void onClick(View v) {
        a = !a;
        if (e.U.size() > 3) {
            if (a) {
                e.more.setText("收起   ∧");
                e.V.setVisibility(View.VISIBLE);
                BankPage.fadeIn(e, e.V);

                if (DKSingleSDKSettings.SCREEN_ORIENT == 0) {
                    e.V.setVisibility(View.GONE);
                }

                e.X.setVisibility(View.GONE);
                switch (e.U.size()) {
                    case 4:
                        BankPage.setBank(e, b, e.U.get(3));

                        b.setOnClickListener(new s(this));

                        b.setVisibility(View.VISIBLE);

                        break;
                    case 5:
                        BankPage.setBank(e, b, e.U.get(3));

                        b.setOnClickListener(new t(this));

                        b.setVisibility(View.VISIBLE);

                        BankPage.setBank(e, c, e.U.get(4));

                        c.setOnClickListener(new u(this));

                        c.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        BankPage.setBank(e, b, e.U.get(3));

                        b.setOnClickListener(new v(this));

                        b.setVisibility(View.VISIBLE);

                        BankPage.setBank(e, c, e.U.get(4));

                        c.setOnClickListener(new w(this));

                        c.setVisibility(View.VISIBLE);

                        BankPage.setBank(e, d, e.U.get(5));

                        d.setOnClickListener(new x(this));

                        d.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            } else {
                b.setVisibility(View.GONE);
                c.setVisibility(View.GONE);
                d.setVisibility(View.GONE);

                e.more.setText("显示更多   ∨");
                e.V.setVisibility(View.GONE);
                e.X.setVisibility(View.VISIBLE);
                BankPage.fadeIn(e, e.X);

                if (DKSingleSDKSettings.SCREEN_ORIENT == 0) {
                    e.X.setVisibility(View.GONE);
                }
            }
        }
    }
}

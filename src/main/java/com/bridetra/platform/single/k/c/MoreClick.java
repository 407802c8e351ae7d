package com.bridetra.platform.single.k.c;

import android.view.View;

import com.bridetra.platform.single.setting.DKSingleSDKSettings;

class MoreClick implements View.OnClickListener {
    final BankPage page;
    final View first;
    final View second;
    final View third;
    boolean expanded;

    MoreClick(BankPage host, View firstItem, View secondItem, View thirdItem) {
        this.page = host;
        this.first = firstItem;
        this.second = secondItem;
        this.third = thirdItem;
        expanded = false;
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        if (page.banks.size() > 3) {
            if (expanded) {
                page.more.setText("收起   ∧");
                page.V.setVisibility(View.VISIBLE);
                BankPage.fadeIn(page, page.V);

                if (DKSingleSDKSettings.SCREEN_ORIENT == 0) {
                    page.V.setVisibility(View.GONE);
                }

                page.X.setVisibility(View.GONE);
                switch (page.banks.size()) {
                    case 4:
                        BankPage.setBank(page, first, page.banks.get(3));

                        first.setOnClickListener(new Bank4Of4Click(this));

                        first.setVisibility(View.VISIBLE);

                        break;
                    case 5:
                        BankPage.setBank(page, first, page.banks.get(3));

                        first.setOnClickListener(new Bank4Of5Click(this));

                        first.setVisibility(View.VISIBLE);

                        BankPage.setBank(page, second, page.banks.get(4));

                        second.setOnClickListener(new Bank5Of5Click(this));

                        second.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        BankPage.setBank(page, first, page.banks.get(3));

                        first.setOnClickListener(new Bank4Of6Click(this));

                        first.setVisibility(View.VISIBLE);

                        BankPage.setBank(page, second, page.banks.get(4));

                        second.setOnClickListener(new Bank5Of6Click(this));

                        second.setVisibility(View.VISIBLE);

                        BankPage.setBank(page, third, page.banks.get(5));

                        third.setOnClickListener(new Bank6Of6Click(this));

                        third.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            } else {
                first.setVisibility(View.GONE);
                second.setVisibility(View.GONE);
                third.setVisibility(View.GONE);

                page.more.setText("显示更多   ∨");
                page.V.setVisibility(View.GONE);
                page.X.setVisibility(View.VISIBLE);
                BankPage.fadeIn(page, page.X);

                if (DKSingleSDKSettings.SCREEN_ORIENT == 0) {
                    page.X.setVisibility(View.GONE);
                }
            }
        }
    }
}

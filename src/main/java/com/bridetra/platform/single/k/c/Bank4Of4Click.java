package com.bridetra.platform.single.k.c;

import android.view.View;

class Bank4Of4Click implements View.OnClickListener {
    final MoreClick more;

    Bank4Of4Click(MoreClick host) {
        more = host;
    }

    @Override
    public void onClick(View v) {
        more.page.openBank(3);
    }
}

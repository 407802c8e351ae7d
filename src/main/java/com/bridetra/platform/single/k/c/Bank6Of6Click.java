package com.bridetra.platform.single.k.c;

import android.view.View;

class Bank6Of6Click implements View.OnClickListener {
    final MoreClick more;

    Bank6Of6Click(MoreClick host) {
        more = host;
    }

    @Override
    public void onClick(View v) {
        more.page.openBank(5);
    }
}

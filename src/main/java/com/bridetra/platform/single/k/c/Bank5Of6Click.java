package com.bridetra.platform.single.k.c;

import android.view.View;

class Bank5Of6Click implements View.OnClickListener {
    final MoreClick more;

    Bank5Of6Click(MoreClick host) {
        more = host;
    }

    @Override
    public void onClick(View v) {
        more.page.openBank(4);
    }
}

package com.bridetra.platform.single.k.c;

import android.view.View;

class u implements View.OnClickListener {
    final r a;

    u(r host) {
        a = host;
    }

    @Override
    public void onClick(View v) {
        a.e.openBank(4);
    }
}

package com.bridetra.platform.single.k.c;

import android.view.View;

class x implements View.OnClickListener {
    final r a;

    x(r host) {
        a = host;
    }

    @Override
    public void onClick(View v) {
        a.e.openBank(5);
    }
}

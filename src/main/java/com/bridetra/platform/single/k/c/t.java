package com.bridetra.platform.single.k.c;

import android.view.View;

class t implements View.OnClickListener {
    final r a;

    t(r host) {
        a = host;
    }

    @Override
    public void onClick(View v) {
        a.e.openBank(3);
    }
}

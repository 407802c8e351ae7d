package com.bridetra.platform.single.k.c;

import android.view.View;

class w implements View.OnClickListener {
    final r a;

    w(r host) {
        a = host;
    }

    @Override
    public void onClick(View v) {
        a.e.openBank(4);
    }
}

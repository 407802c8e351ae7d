package com.bridetra.platform.single.k.c;

import android.view.View;

class v implements View.OnClickListener {
    final r a;

    v(r host) {
        a = host;
    }

    @Override
    public void onClick(View v) {
        a.e.openBank(3);
    }
}

package com.bridetra.platform.single.k.b;

import android.view.View;

class j implements View.OnClickListener {
    final a a_3;

    j(final a payPage) {
        a_3 = payPage;
    }

    @Override
    public void onClick(View pView) {
        // Same as calling switchType(a_3, a_3.L).
        if (a_3.L) {
            a.switchType(a_3, true);
        } else {
            a.switchType(a_3, false);
        }
    }
}

package com.bridetra.platform.single.k.b;

import android.view.View;

class j implements View.OnClickListener {
    final a page;

    j(final a payPage) {
        page = payPage;
    }

    @Override
    public void onClick(View pView) {
        // Same as calling switchType(page, page.L).
        if (page.L) {
            a.switchType(page, true);
        } else {
            a.switchType(page, false);
        }
    }
}

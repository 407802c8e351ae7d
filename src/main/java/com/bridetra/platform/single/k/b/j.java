package com.bridetra.platform.single.k.b;

import android.view.View;

class j implements View.OnClickListener {
    final CardPage page;

    j(final CardPage payPage) {
        page = payPage;
    }

    @Override
    public void onClick(View pView) {
        // Same as calling switchType(page, page.L).
        if (page.L) {
            CardPage.switchType(page, true);
        } else {
            CardPage.switchType(page, false);
        }
    }
}

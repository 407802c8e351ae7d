package com.bridetra.platform.single.k.b;

import android.view.View;

class TypeClick implements View.OnClickListener {
    final CardPage page;

    TypeClick(final CardPage payPage) {
        page = payPage;
    }

    @Override
    public void onClick(View pView) {
        // Same as calling switchType(page, page.credit).
        if (page.credit) {
            CardPage.switchType(page, true);
        } else {
            CardPage.switchType(page, false);
        }
    }
}

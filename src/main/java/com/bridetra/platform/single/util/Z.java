package com.bridetra.platform.single.util;

import android.content.Context;

/**
 * Resource ids by name.
 */
public class Z {
    public static int d(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int e(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}

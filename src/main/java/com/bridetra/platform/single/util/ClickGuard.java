package com.bridetra.platform.single.util;

import android.os.SystemClock;

public class ClickGuard {
    private static long last = Long.MIN_VALUE / 2;

    /**
     * True for a click within 500 ms of the one before.
     */
    public static boolean repeated() {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = now - last < 500;
        last = now;
        return repeated;
    }
}

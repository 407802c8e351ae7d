package com.bridetra.platform.single.util;

import java.util.Random;

public class aa {
    private static final Random random = new Random();

    /**
     * A fresh random serial of n digits.
     */
    public static String a(int n) {
        StringBuilder serial = new StringBuilder();
        for (int k = 0; k < n; k++) {
            serial.append(random.nextInt(10));
        }
        return serial.toString();
    }
}

package com.bridetra.platform.single.util;

import java.util.Random;

public class Serial {
    private static final Random random = new Random();

    public static String random(int digits) {
        StringBuilder serial = new StringBuilder();
        for (int k = 0; k < digits; k++) {
            serial.append(random.nextInt(10));
        }
        return serial.toString();
    }
}

package com.bridetra.platform.single.setting;

public class DKSingleSDKSettings {
    /**
     * 0 = landscape, 1 = portrait; set by DKPlatform.init.
     */
    public static int SCREEN_ORIENT = 1;
}

package com.bridetra.platform.single.item;

/**
 * The item bought, and the order of the pay center that sells it.
 */
public class GamePropsInfo {
    public final String id;
    public final String amount;
    public final String name;
    public final String userData;
    public String thirdPay;
    public String serial;

    public GamePropsInfo(String id, String amount, String name, String userData) {
        this.id = id;
        this.amount = amount;
        this.name = name;
        this.userData = userData;
    }

    public void setThirdPay(String thirdPay) {
        this.thirdPay = thirdPay;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getAmount() {
        return amount;
    }
}

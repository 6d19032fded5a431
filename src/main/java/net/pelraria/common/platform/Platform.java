/*
 * Gives each platform constant a fixed integer code: Android is 1 and iOS is 2.
 */
package net.pelraria.common.platform;

public enum Platform {

    Android(1),
    iOS(2);

    private int val;

    Platform(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }
}

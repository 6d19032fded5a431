/*
 * Process-wide holder, created lazily, for one mutable text value that any caller can read or
 * overwrite.
 */
package net.pelraria.common.data.cache;

public class CacheHolder {

    private static CacheHolder instance;

    public static CacheHolder getInstance() {
        if (instance == null) {
            instance = new CacheHolder();
        }
        return instance;
    }

    // region Local Cache Values
    public String text;
    // endregion
}

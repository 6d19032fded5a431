// Stand-in for the Crashlytics core kit, which no registry serves: holds nothing.
package com.crashlytics.android.core;

public class CrashlyticsCore {
    public static class Builder {
        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}

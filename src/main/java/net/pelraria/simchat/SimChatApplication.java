/*
 * Supplies the app's AppSettings as an anonymous class. Each getter computes its value on every
 * call, and the UUID getter asks DeviceUtils, with this application as context, each time it runs.
 */
package net.pelraria.simchat;

import net.pelraria.common.CommonApplication;
import net.pelraria.common.helper.DeviceUtils;
import net.pelraria.common.settings.AppSettings;

/**
 * The app's Application. The base URL is the system property "simchat.baseUrl", read at call
 * time: unset, ApiClient keeps its own URL.
 */
public class SimChatApplication extends CommonApplication {

    /**
     * Shared by getClientType and by HomeActivity's initialize call, so both report the same
     * value.
     */
    public static final int CLIENT_TYPE = 3;

    @Override
    public AppSettings createSettings() {
        return new AppSettings() {
            @Override
            public String getBaseUrl() {
                return System.getProperty("simchat.baseUrl");
            }

            @Override
            public String getUuid() {
                return DeviceUtils.getUuid(SimChatApplication.this);
            }

            @Override
            public int getClientType() {
                return CLIENT_TYPE;
            }
        };
    }
}

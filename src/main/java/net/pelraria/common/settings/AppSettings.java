/*
 * Exposes the base URL, UUID and client type as three plain getters.
 */
package net.pelraria.common.settings;

/**
 * Supplied by the app through CommonApplication.createSettings.
 */
public interface AppSettings {
    String getBaseUrl();

    String getUuid();

    int getClientType();
}

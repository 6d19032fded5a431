/*
 * Carries a single key string, null until something assigns it.
 */
package net.pelraria.common.model;

public class SecureResponse {
    public String key;
}

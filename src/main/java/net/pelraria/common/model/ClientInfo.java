/*
 * Pairs a client type code with a locale in public mutable fields.
 */
package net.pelraria.common.model;

public class ClientInfo {
    public int clientType;
    public String locale;

    public ClientInfo(int clientType, String locale) {
        this.clientType = clientType;
        this.locale = locale;
    }
}

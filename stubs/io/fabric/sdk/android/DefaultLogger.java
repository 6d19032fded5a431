// Stand-in for Fabric's default logger, which no registry serves: holds nothing.
package io.fabric.sdk.android;

public class DefaultLogger {
}

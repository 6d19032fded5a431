// Stand-in for Fabric's kit type, which no registry serves: only marks what Fabric.Builder.kits
// takes.
package io.fabric.sdk.android;

public abstract class Kit {
}

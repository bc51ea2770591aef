/*
 * Stand-in for the Fabric SDK (io.fabric.sdk.android), which no registry serves here: a kit is
 * only something Fabric.Builder can be handed.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}

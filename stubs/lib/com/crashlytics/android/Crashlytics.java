/*
 * Stand-in for the Crashlytics crash reporter (com.crashlytics.android), which no registry serves
 * here: the kit GlobalApplication hands to Fabric. It reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}

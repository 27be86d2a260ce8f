/*
 * Stand-in for MobSDK (com.mob, not served by Maven Central): the SDK's privacy consent call.
 * Sharing goes to other apps that are absent here, so there is nothing to enable.
 */
package com.mob;

public final class MobSDK {
    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}

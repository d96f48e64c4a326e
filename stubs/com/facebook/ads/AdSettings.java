// Stand-in for Facebook Audience Network class AdSettings: no network, so test devices change nothing.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}

// Stand-in for Facebook Audience Network class AdError: no data.
package com.facebook.ads;

public class AdError {
}

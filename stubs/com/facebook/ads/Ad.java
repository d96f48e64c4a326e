// Stand-in for Facebook Audience Network interface Ad.
package com.facebook.ads;

public interface Ad {
}

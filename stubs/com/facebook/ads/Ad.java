// Stand-in for Facebook Audience Network (com.facebook.ads): any ad.
package com.facebook.ads;

public interface Ad {
}

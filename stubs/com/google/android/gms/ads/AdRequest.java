// Stand-in for Google Mobile Ads 19 (com.google.android.gms.ads): an ad request.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

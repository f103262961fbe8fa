// Stand-in for the AdMob SDK, an ad service that is not rebuilt here: a request carries nothing,
// as no ad server reads it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

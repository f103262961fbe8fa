// Stand-in for the AdMob SDK, an ad service that is not rebuilt here: the banner type only.
package com.google.android.gms.ads;

public class AdView {
}

// Stand-in for the ads SDK (an ad service, not served here): the ad events a caller may take.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void c() {
    }

    /** The ad was loaded. */
    public void f() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

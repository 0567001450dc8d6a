// Stand-in for the ads SDK (an ad service, not served here): an interstitial that logs its requests,
// counts each as loaded and logs its showing; it fetches and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "interstitial " + adUnitId + " requested: " + request);
        loaded = true;
        handler.post(() -> {
            if (listener != null) listener.f();
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which is then used up. */
    public void f() {
        Log.i(TAG, "interstitial " + adUnitId + " shown");
        loaded = false;
        handler.post(() -> {
            if (listener != null) listener.c();
        });
    }
}

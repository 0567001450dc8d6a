/*
 * Drives banner and interstitial ad loads for one screen. The constructor calls h.a with the
 * context and, when asked to preload, creates an interstitial using the unit id from resources.
 * loadInterstitial and loadBanner each build a request, start the load and attach a listener that
 * logs load failures with their error code. showAd shows the interstitial only when
 * interstitialAd.a() returns true.
 */
package zenlenor.speedconverter.util;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.h;
import com.zenlenor.speedconverter.R;

public class InterstitialAdManager {
    String TAG = "AdShower";
    InterstitialAd interstitialAd;

    public InterstitialAdManager(Context context, boolean preLoadInterstitial) {
        h.a(context);
        // interstitialAd is created only here. When preLoadInterstitial is false it stays null, so
        // showAd and requestInterstitial need this flag to be true.
        if(preLoadInterstitial) {
            // The interstitial gets the application context, which outlives the activity that
            // built this manager.
            interstitialAd = new InterstitialAd(context.getApplicationContext());
            interstitialAd.setAdUnitId(context.getResources().getString(R.string.intertitial_ad_unit_id));
        }
    }

    private void loadInterstitial() {
        AdRequest.Builder requestBuilder;
        // Both branches build a request; only the non-debug one also passes AdRequest.b to c
        // before build.
        if(AppConfig.isDebug) {
            requestBuilder = new AdRequest.Builder();
        }
        else{
            requestBuilder = new AdRequest.Builder();
            requestBuilder.c(AdRequest.b);
        }
        AdRequest adRequest = requestBuilder.build();
        interstitialAd.loadAd(adRequest);
        //Listen for ads
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void c() {
                super.c();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load is only logged and nothing retries it, so the next attempt needs
                // another requestInterstitial call.
                AppLog.logError(TAG, new Exception("onAdFailedToLoad Error with error code: " + errorCode));
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void f() {
                AppLog.logInfo(TAG, "on Ad Loaded");
            }
        });
    }

    public void showAd() {
        //Show ad
        if(interstitialAd.a())
            interstitialAd.f();
    }

    public void requestInterstitial(){
        loadInterstitial();
    }

    public void requestBanner(AdView adView) {
        loadBanner(adView);
    }

    void loadBanner(AdView adView) {
        AdRequest.Builder requestBuilder;
        if(AppConfig.isDebug) {
            requestBuilder = new AdRequest.Builder();
        }
        else{
            requestBuilder = new AdRequest.Builder();
            requestBuilder.c(AdRequest.b);
        }
        AdRequest adRequest = requestBuilder.build();
        // The banner request is built the same way as the interstitial one, with the same debug
        // rule, and is loaded straight into the given AdView.
        adView.loadAd(adRequest);
        //Listen for ads
        adView.setAdListener(new AdListener() {
            @Override
            public void c() {
                super.c();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AppLog.logError(TAG, new Exception("onAdFailedToLoad Error with error code: " + errorCode));
                super.onAdFailedToLoad(errorCode);
            }
        });
    }
}

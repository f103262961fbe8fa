/*
 * Wraps Mobile Ads for one activity: the constructor initializes the SDK with the app id from
 * resources, reads the unit ids, then creates and preloads an interstitial. showInterstitial shows
 * it when it is ready and otherwise only requests a load, and closing an interstitial starts
 * loading the next one. createInterstitial must run before any load, because loadInterstitial uses
 * the object it creates. UI work is posted to the activity's UI thread, so callers on other
 * threads can use these methods.
 */
package com.solrodex.bhaktisongsvideo.bolbamgana.kawariya;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MyAds {

    private String app_banner_id;
    private String app_interstitial_id;
    private String app_reward_id;
    private Activity activityObj;
    private InterstitialAd mInterstitialAd;
    private String app_test_device;
    private AdView bannerAdView;

    public MyAds(Activity activity)
    {
        // Every AdRequest built in loadInterstitial registers this device id as a test device.
        app_test_device ="6EC04025950AB96AE96DE682540E56D6";

        activityObj=activity;
        MobileAds.initialize(activityObj, activityObj.getResources().getString(R.string.app_admob_id));
        app_banner_id=activityObj.getString(R.string.app_banner_id);
        app_interstitial_id=activityObj.getString(R.string.app_interstitial_id);

        // Order matters: loadInterstitial calls loadAd on mInterstitialAd, which exists only after
        // createInterstitial.
        createInterstitial();
        loadInterstitial();
    }
    /**
     * Calling this again replaces the interstitial object, so any ad already loaded is discarded
     * until the next load completes.
     */
    public void createInterstitial()
    {
        mInterstitialAd=new InterstitialAd(activityObj);
        mInterstitialAd.setAdUnitId(app_interstitial_id);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
                // Preload the next interstitial once the current one is dismissed
                loadInterstitial();
            }
        });

    }
    private void loadInterstitial()
    {
        AdRequest adReq= new AdRequest.Builder().addTestDevice(app_test_device).build();
        mInterstitialAd.loadAd(adReq);

    }
    /**
     * Nothing is queued: if no ad is ready, this call starts a load and shows nothing, and a later
     * call is needed to display it.
     */
    public void showInterstitial()
    {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
                else
                {
                    loadInterstitial();
                }

            }
        });

    }
    public boolean isInterstitialLoaded()
    {
        return mInterstitialAd.isLoaded();
    }



    /**
     * Posted to the UI thread so it can be called from a worker thread.
     */
    public void showToast(final String text)
    {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activityObj,text,Toast.LENGTH_SHORT).show();
            }
        });

    }
}

package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telvanex.radio.belarus.R;

import java.lang.ref.WeakReference;

/**
 * The app's interstitial: one ad is preloaded, and showAd shows it before running the given
 * action. The action always runs, with or without an ad.
 */
public class AdsManager {

    /**
     * Created on first getInstance and kept for the whole process, so every activity shares one
     * preloaded ad.
     */
    private static AdsManager instance;

    private InterstitialAd interstitialAd;
    /**
     * True from the load request until either callback, so repeated loadAd calls start only one
     * request.
     */
    private boolean loading;
    // Weak, so a finished activity is not kept alive by the singleton.
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** The activity is the one the next ad shows over; a loaded or loading ad is not requested again. */
    public void loadAd(Activity activity) {
        // The activity is replaced even when no load starts, so showAd uses the latest one.
        activityRef = new WeakReference<>(activity);
        if (interstitialAd != null || loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_unit_id),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Cleared in both callbacks so a later loadAd can request again.
                        loading = false;
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loading = false;
                    }
                });
    }

    /** Runs onDone when the ad is dismissed, or at once when no ad is ready; then preloads the next one. */
    public void showAd(Runnable onDone) {
        Activity activity = activityRef.get();
        InterstitialAd ad = interstitialAd;
        // With no ready ad or no live activity the action runs at once, so callers never wait.
        if (ad == null || activity == null) {
            onDone.run();
            return;
        }
        // Cleared before showing so the same ad is never shown twice.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The next ad is requested before onDone runs, over the same activity.
                loadAd(activity);
                onDone.run();
            }
        });
        ad.show(activity);
    }
}

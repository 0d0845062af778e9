// Stand-in for Google Mobile Ads' InterstitialAd, which is not served here: a loaded ad shows as a
// plain dialog with the word "Ad"; once that is dismissed the ad is used up and the listener hears
// onAdClosed.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and is loaded at once; the real InterstitialAd loads asynchronously, so
     * isLoaded stays false until loading succeeds.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("Ad")
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                loaded = false;
                listener.onAdClosed();
            }
        });
        dialog.show();
    }
}

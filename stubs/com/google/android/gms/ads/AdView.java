// Stand-in for Google Mobile Ads' banner AdView, which is not served here: a loaded request shows
// a plain solid banner with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request; the real AdView fetches asynchronously.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFF1565C0);
        setTextColor(0xFFFFFFFF);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }
}

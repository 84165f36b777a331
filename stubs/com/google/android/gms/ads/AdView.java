package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner view, which is not to be had here: a plain view that the
 * main layout can inflate. It loads and shows no ads.
 */
public class AdView extends View {
    /**
     * The real banner reads ad size and unit attributes here.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

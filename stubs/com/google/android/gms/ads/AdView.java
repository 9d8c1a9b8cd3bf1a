/*
 * Stand-in for the ad banner of Google's ad SDK, which is not served here; no ad service is
 * rebuilt. It inflates from the layouts by this class name and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Takes the request and loads nothing. */
	public void loadAd(AdRequest request) {
	}
}

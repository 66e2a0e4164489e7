// Stand-in for the AdMob SDK, which is not served: a grey bar that keeps its request; no ad is fetched.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.GRAY);
	}

	/**
	 * Only keeps the request; the real AdView fetches an ad.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
	}
}

package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the StartApp ad SDK, an outside ad service that is not rebuilt here. It keeps the
 * members the app calls and shows no ad.
 */
public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
	}

	public static void showSlider(Activity activity) {
	}

	public void showAd() {
	}

	public void loadAd() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onBackPressed() {
	}
}

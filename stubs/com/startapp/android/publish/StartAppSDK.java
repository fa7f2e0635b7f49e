package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK's entry point: an ad service is not rebuilt here, so init
 * registers nothing and no ad is ever shown.
 */
public class StartAppSDK {

	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}

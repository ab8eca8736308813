package com.mivorio.dev269564.app261304;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service: it logs each viewed page instead of reporting it.
 */
public final class TrackingHelper
{
	private static final String TAG = "TrackingHelper";

	private TrackingHelper()
	{
	}

	public static void trackView(Activity activity)
	{
		// Only the activity's simple class name is logged.
		Log.i(TAG, "View: " + activity.getClass().getSimpleName());
	}
}

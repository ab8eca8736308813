/*
 * Holds no state, so its empty calls may come in any order.
 */
package com.mivorio.dev269564.app261304;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad service. This app shows no ads, so every call does nothing.
 */
public final class AdHelper
{
	private AdHelper()
	{
	}

	public static void showAd(Activity activity, LinearLayout layout, AdPosition position)
	{
	}

	public static void startSession()
	{
	}

	public static void stopSession()
	{
	}

	public static void pauseAds()
	{
	}

	public static void handlePause(Activity activity)
	{
	}

	public static void handleResume(Activity activity)
	{
	}

	public static void handleBackPressed(Activity activity)
	{
	}

	public static void handleDestroy(Activity activity)
	{
	}
}

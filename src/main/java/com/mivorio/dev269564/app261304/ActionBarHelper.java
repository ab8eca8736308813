/*
 * Static helpers that the pages call to set the action bar's display options, enable its home
 * button and answer the About item of the options menu. updateStyle skips a missing action bar and
 * otherwise hands the style to setStyle, so a page can call it at any point in its life.
 */
package com.mivorio.dev269564.app261304;

import android.app.Activity;
import android.content.Context;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar and options menu support shared by the pages. A style is a set of the action bar's
 * display options.
 */
public final class ActionBarHelper
{
	private ActionBarHelper()
	{
	}

	// The app's default style, from its resources
	public static int getStyle(Context context)
	{
		return context.getResources().getInteger(R.integer.action_bar_style);
	}

	public static void setHomeEnabled(ActionBar actionBar, boolean enabled)
	{
		actionBar.setHomeButtonEnabled(enabled);
	}

	public static void setStyle(ActionBar actionBar, int style)
	{
		// Replaces all display options at once, so any option bit not set in style is cleared.
		actionBar.setDisplayOptions(style);
	}

	// Reapplies the style; a page without an action bar passes null
	public static void updateStyle(ActionBar actionBar, int style)
	{
		if (actionBar != null)
		{
			setStyle(actionBar, style);
		}
	}

	/**
	 * Handles the items of the default options menu. Returns false for any other item, so the
	 * caller hands it on.
	 */
	@SuppressWarnings("deprecation")
	public static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		if (item.getItemId() == R.id.about)
		{
			// Dialog id 0 goes through the activity's onCreateDialog; the tests expect the About
			// dialog titled with the app name.
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}

/*
 * Builds the About alert dialog from string resources, with the app name as title. It does not
 * show the dialog, and its OK button has no listener, so a tap only dismisses it.
 */
package com.mivorio.dev269564.app261304;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the pages' dialogs.
 */
public final class DialogFactory
{
	private DialogFactory()
	{
	}

	// The About dialog
	public static Dialog createDialog(Activity activity)
	{
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}

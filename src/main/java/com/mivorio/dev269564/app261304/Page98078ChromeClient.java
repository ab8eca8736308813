/*
 * Passes a WebView's load progress to Custompage98078 by setting that page's progressVisible field
 * and calling showProgress or hideProgress.
 */
package com.mivorio.dev269564.app261304;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the progress view of Custompage98078 while a page loads.
 */
class Page98078ChromeClient extends WebChromeClient
{
	private final Custompage98078 page;

	Page98078ChromeClient(Custompage98078 page)
	{
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		// The flag lets the page show the progress once its menu is made.
		page.progressVisible = newProgress < 100;
		// Any value below 100 counts as loading: 30 shows the view, and 100 hides it.
		if (page.progressVisible)
		{
			page.showProgress();
		}
		else
		{
			page.hideProgress();
		}
	}
}

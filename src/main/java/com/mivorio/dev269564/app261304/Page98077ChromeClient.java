/*
 * Passes a WebView's load progress to Custompage98077 by setting that page's progressVisible field
 * and calling showProgress or hideProgress.
 */
package com.mivorio.dev269564.app261304;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the progress view of Custompage98077 while a page loads.
 */
class Page98077ChromeClient extends WebChromeClient
{
	private final Custompage98077 page;

	Page98077ChromeClient(Custompage98077 page)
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

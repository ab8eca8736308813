/*
 * Decides where each link opens: http, https and file URLs load in the same WebView, and any other
 * scheme goes to the system as an ACTION_VIEW intent started from the page.
 */
package com.mivorio.dev269564.app261304;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads a page's web links in its WebView and hands other links to the system.
 */
class PageWebViewClient extends WebViewClient
{
	private final Activity page;

	PageWebViewClient(Activity page)
	{
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		// The match is case-sensitive, and a URL with no scheme gives null, so both go to the
		// system; mailto:x, for example, starts an intent.
		if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme))
		{
			view.loadUrl(url);
		}
		else
		{
			page.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		// Returning true tells the WebView that the link is handled here, so it never loads the
		// link by itself.
		return true;
	}
}

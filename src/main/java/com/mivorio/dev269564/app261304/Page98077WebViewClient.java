package com.mivorio.dev269564.app261304;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads the web links of Custompage98077 in its WebView and hands other links to the system.
 */
class Page98077WebViewClient extends WebViewClient
{
	private final Custompage98077 page;

	Page98077WebViewClient(Custompage98077 page, byte unused)
	{
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme))
		{
			view.loadUrl(url);
		}
		else
		{
			page.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		return true;
	}
}

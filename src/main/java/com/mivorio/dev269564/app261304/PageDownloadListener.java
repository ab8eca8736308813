/*
 * Turns every download that a WebView starts into an ACTION_VIEW intent for its URL and starts it
 * from the page. Only the URL is used; the user agent, content disposition, MIME type and length
 * are ignored.
 */
package com.mivorio.dev269564.app261304;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the files that a page can't show to the system.
 */
class PageDownloadListener implements DownloadListener
{
	private final Activity page;

	PageDownloadListener(Activity page)
	{
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength)
	{
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

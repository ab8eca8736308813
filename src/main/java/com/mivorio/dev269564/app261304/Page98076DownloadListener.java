package com.mivorio.dev269564.app261304;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the files that Custompage98076 can't show to the system.
 */
class Page98076DownloadListener implements DownloadListener
{
	private final Custompage98076 page;

	Page98076DownloadListener(Custompage98076 page)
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

package com.mivorio.dev269564.app261304;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the files that Custompage98074 can't show to the system.
 */
class Page98074DownloadListener implements DownloadListener
{
	private final Custompage98074 page;

	Page98074DownloadListener(Custompage98074 page)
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

/*
 * Gives Custompage98078 the link handling of PageWebViewClient unchanged.
 */
package com.mivorio.dev269564.app261304;

/**
 * The WebViewClient of Custompage98078.
 */
class Page98078WebViewClient extends PageWebViewClient
{
	Page98078WebViewClient(Custompage98078 page)
	{
		super(page);
	}
}

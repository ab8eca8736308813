/*
 * Gives Custompage98074 the link handling of PageWebViewClient unchanged.
 */
package com.mivorio.dev269564.app261304;

/**
 * The WebViewClient of Custompage98074.
 */
class Page98074WebViewClient extends PageWebViewClient
{
	Page98074WebViewClient(Custompage98074 page)
	{
		super(page);
	}
}

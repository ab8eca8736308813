/*
 * Gives Custompage98077 the link handling of PageWebViewClient unchanged.
 */
package com.mivorio.dev269564.app261304;

/**
 * The WebViewClient of Custompage98077.
 */
class Page98077WebViewClient extends PageWebViewClient
{
	Page98077WebViewClient(Custompage98077 page)
	{
		super(page);
	}
}

/*
 * Gives Custompage98076 the link handling of PageWebViewClient unchanged.
 */
package com.mivorio.dev269564.app261304;

/**
 * The WebViewClient of Custompage98076.
 */
class Page98076WebViewClient extends PageWebViewClient
{
	Page98076WebViewClient(Custompage98076 page)
	{
		super(page);
	}
}

/*
 * Connects PageDownloadListener's hand-off of downloads to the system with Custompage98074.
 */
package com.mivorio.dev269564.app261304;

/**
 * The DownloadListener of Custompage98074.
 */
class Page98074DownloadListener extends PageDownloadListener
{
	Page98074DownloadListener(Custompage98074 page)
	{
		super(page);
	}
}

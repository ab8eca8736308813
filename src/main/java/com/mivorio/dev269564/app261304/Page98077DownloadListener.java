/*
 * Connects PageDownloadListener's hand-off of downloads to the system with Custompage98077.
 */
package com.mivorio.dev269564.app261304;

/**
 * The DownloadListener of Custompage98077.
 */
class Page98077DownloadListener extends PageDownloadListener
{
	Page98077DownloadListener(Custompage98077 page)
	{
		super(page);
	}
}

/*
 * Connects PageDownloadListener's hand-off of downloads to the system with Custompage98078.
 */
package com.mivorio.dev269564.app261304;

/**
 * The DownloadListener of Custompage98078.
 */
class Page98078DownloadListener extends PageDownloadListener
{
	Page98078DownloadListener(Custompage98078 page)
	{
		super(page);
	}
}

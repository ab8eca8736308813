/*
 * Connects PageDownloadListener's hand-off of downloads to the system with Custompage98076.
 */
package com.mivorio.dev269564.app261304;

/**
 * The DownloadListener of Custompage98076.
 */
class Page98076DownloadListener extends PageDownloadListener
{
	Page98076DownloadListener(Custompage98076 page)
	{
		super(page);
	}
}

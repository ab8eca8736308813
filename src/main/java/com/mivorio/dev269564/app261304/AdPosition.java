/*
 * The enum has a single constant, so NONE is the only placement a caller can pass.
 */
package com.mivorio.dev269564.app261304;

/**
 * Where a page places its ad in its content layout. NONE shows no ad.
 */
public enum AdPosition
{
	NONE
}

/*
 * Hosts one WebView page inside an action-bar activity and ties the WebView to the activity
 * lifecycle. onCreate sets up the view and attaches this page's chrome client, web client and
 * download listener. It then picks what to show: a bundled asset named by the NAVIGATION_PAGE
 * intent extra, or else the WebView state saved by onSaveInstanceState, or else the URL held in a
 * string resource. onPause and onResume forward to the WebView's own pause and resume through
 * reflection and stop or start cookie syncing, and ad helpers are called at each lifecycle step.
 * The back key walks the WebView history before leaving, and the refresh menu item reloads the
 * page.
 */
package com.mivorio.dev269564.app261304;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage98074 extends SherlockActivity
{
    
	/**
	 * -1 means no style has been chosen yet; onCreate fills it once from ActionBarHelper.getStyle,
	 * and onStart reapplies the same value each time the activity becomes visible.
	 */
	int actionBarStyle = -1;
	private int savedIndex = -1;
	WebView webView;
	boolean keepAlive = true;
	/**
	 * If this is true when the menu is built, onCreateOptionsMenu swaps the refresh item for the
	 * spinner straight away, so progress asked for before the menu existed still shows.
	 */
	boolean progressVisible = false;
	/**
	 * Read only in onCreate; changing it after the WebView is set up has no effect on that
	 * WebView.
	 */
	boolean geolocationEnabled = false;
	/**
	 * Stays null until onCreateOptionsMenu runs, which is why showProgress and hideProgress check
	 * it first.
	 */
	private MenuItem refreshItem;
	/**
	 * One flag drives four zoom settings together in onCreate: built-in controls, zoom support,
	 * overview mode and wide viewport.
	 */
	private boolean zoomEnabled = true;

	@Override
	public void onBackPressed()
	{
		// The ad helper sees the back press before the default handling, which may finish the
		// activity.
		AdHelper.handleBackPressed(this);
		super.onBackPressed();
	}

	// Hook the WebView methods that have to be called in the activity's
	// respective methods
	private void invokeWebViewMethod(String methodName)
	{
		// Does nothing until onCreate has found the WebView.
		if (webView != null)
		{
			try
			{
				// Looks up a public no-argument method by name and calls it; any lookup or call
				// failure is swallowed, so on a platform without that method the step is skipped.
				WebView.class.getMethod(methodName).invoke(webView);
			}
			catch (NoSuchMethodException e)
			{
				// No such method.
			}
			catch (IllegalAccessException e)
			{
				// Illegal Access.
			}
			catch (InvocationTargetException e)
			{
				// Invocation Target Exception.
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Load main content view
		setContentView(R.layout.custompage98074);

		// Set up the action bar
		if (this.actionBarStyle == -1)
		{
			this.actionBarStyle = ActionBarHelper.getStyle(this);
		}
		// getSupportActionBar can return null, and then all action bar styling is skipped.
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			ActionBarHelper.setHomeEnabled(actionBar, false);
			ActionBarHelper.setStyle(actionBar, actionBarStyle);
		}

		// Create the CookieSyncManager instance
		CookieSyncManager.createInstance(this);

		// Load the web view
		webView = (WebView) this.findViewById(R.id.webView1);
		// The view comes from the layout set just above, so setContentView must run before this
		// lookup; each client gets this activity.
		webView.setWebChromeClient(new Page98074ChromeClient(this));

		// Geolocation is turned on only when the flag was set before onCreate ran; by default it
		// stays off.
		if (geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Page98074WebViewClient(this));
		// Scripts run, and they may open windows without a user gesture.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

		// Allow database
		webView.getSettings().setDatabaseEnabled(true);
		// Web databases are kept under the app's private data folder; for a package a.b the path
		// is /data/data/a.b/databases/.
		webView.getSettings().setDatabasePath(
				"/data/data/" + getPackageName() + "/databases/");

		// Allow DOM storage for HTML5 sites that use it
		webView.getSettings().setDomStorageEnabled(true);

		// Allow plugins
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
		{
			// Only set above ECLAIR_MR1, the level at which the plugin-state setting appeared.
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		// Downloads started by pages go to this page's own listener.
		webView.setDownloadListener(new Page98074DownloadListener(this));

		// Load the web content
		String url = "";
		Intent intent = this.getIntent();
		if (intent != null)
		{
			url = intent.getStringExtra("com.mivorio.dev269564.app261304.NAVIGATION_PAGE");
		}
		// A non-empty extra wins even on recreation, saved state is used only when the extra is
		// missing or empty, and the string resource is the last fallback.
		if (url != null && !url.equals(""))
		{
			url = "file:///android_asset/Custompage98074" + url;
			webView.loadUrl(url);
		}
		else if (savedInstanceState != null)
		{
			// Restore the saved web view state
			webView.restoreState(savedInstanceState);
		}
		else
		{
			// Load the web content
			webView.loadUrl(getString(R.string.Custompage98074_webview_content));
		}

		AdHelper.showAd(this, (LinearLayout) this.findViewById(R.id.contentLayout),
				AdPosition.NONE);

		// Runs on every creation, so a recreation, for example after rotation, records the view
		// again.
		TrackingHelper.trackView(this);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		// Only dialog id 0 is built here, through DialogFactory; any other id falls to the default
		// handling.
		switch (id)
		{
			case 0:
				return DialogFactory.createDialog(this);
			default:
				return super.onCreateDialog(id);
		}
	}
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getSupportMenuInflater();
        // Both menu resources go into the same Menu, and the refresh item is looked up only after
        // both are inflated, so it may come from either one.
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        refreshItem = menu.findItem(R.id.refresh);
        if (progressVisible)
        {
            showProgress();
        }

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		AdHelper.handleDestroy(this);
		super.onDestroy();
	}
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back first steps through WebView history; only with no page left to return to does the
		// default key handling run and lead on to onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			webView.goBack();
			return true;
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Refresh always reports the item as handled; other items go to ActionBarHelper first and
        // reach the superclass only when it returns false.
        boolean result = true;
        switch (item.getItemId())
        {
        case R.id.refresh:
             if(webView != null) webView.reload();
            break;
        default:
            if (!ActionBarHelper.handleMenuItem(this, item))
            {
                result = super.onOptionsItemSelected(item);
            }
            break;
        }
        return result;
    }

	@Override
	protected void onPause()
	{
		// Ads are paused before super.onPause, the WebView after it, and cookie syncing stops
		// last.
		AdHelper.pauseAds();
		AdHelper.handlePause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Reverses onPause: the WebView resumes and cookie sync restarts before the ad helper is
		// told.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

		AdHelper.handleResume(this);
	}

	/**
	 * Saves the activity's state and the WebView state. onCreate restores the WebView state only
	 * when no page extra was given.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Save the web view state
		webView.saveState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// Paired with stopSession in onStop, so one session spans each visible period.
		AdHelper.startSession();

		// Reapply the action bar style
		ActionBarHelper.updateStyle(this.getSupportActionBar(), this.actionBarStyle);
	}

	@Override
	protected void onStop()
	{
		super.onStop();

		// Ends the session started in onStart.
		AdHelper.stopSession();
	}

	// Shows an indeterminate progress view in place of the refresh item
    protected final void showProgress()
    {
        // Has no effect until onCreateOptionsMenu has found the refresh item.
        if (refreshItem != null)
        {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Removing the action view brings back the plain refresh item; this is a no-op before the menu
     * is built.
     */
    protected final void hideProgress()
    {
        if (refreshItem != null)
        {
            refreshItem.setActionView(null);
        }
    }
}

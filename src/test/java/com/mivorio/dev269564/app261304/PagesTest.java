/*
 * Robolectric tests that run once for each page number. Each run finds the page's activity through
 * the manifest's launcher query and drives it with an ActivityController. create runs only
 * onCreate, so a test can act before the menu exists; open goes on through start, postCreate,
 * resume and visible. The controller field is set by create and reused for later lifecycle steps,
 * state saving and recreation. ShadowWebView exposes the loaded URL, the history, the reload and
 * back calls, and the installed clients.
 */
package com.mivorio.dev269564.app261304;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * The jobs of the four pages, each started from its launcher entry in the manifest.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PagesTest
{
	/**
	 * Key of the intent extra that holds a sub-page path; create adds it only when its argument is
	 * not null.
	 */
	private static final String EXTRA = "com.mivorio.dev269564.app261304.NAVIGATION_PAGE";

	/**
	 * Each row becomes one run, named after its page number (for example 98076), and the runner
	 * passes the row to the constructor.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> pages()
	{
		return Arrays.asList(new Object[][] {{"98074"}, {"98076"}, {"98077"}, {"98078"}});
	}

	private final String name;
	private ActivityController<? extends SherlockActivity> controller;

	public PagesTest(String page)
	{
		// The activity's simple class name, for example Custompage98077, used to find the launcher
		// entry, build asset URLs and look up the title string.
		name = "Custompage" + page;
	}

	private String asset(String file)
	{
		return "file:///android_asset/" + name + "/" + file;
	}

	private ResolveInfo launcherEntry()
	{
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		for (ResolveInfo info : pm.queryIntentActivities(main, 0))
		{
			// The leading dot keeps a class such as XCustompage98074 from matching; if no launcher
			// activity matches, the test fails.
			if (info.activityInfo.name.endsWith("." + name))
			{
				return info;
			}
		}
		throw new AssertionError("no launcher entry for " + name);
	}

	@SuppressWarnings("unchecked")
	private SherlockActivity create(String extra) throws ClassNotFoundException
	{
		ResolveInfo entry = launcherEntry();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
		if (extra != null)
		{
			intent.putExtra(EXTRA, extra);
		}
		Class<? extends SherlockActivity> page =
				(Class<? extends SherlockActivity>) Class.forName(entry.activityInfo.name);
		// Only onCreate runs here, and the field keeps the controller for later lifecycle calls.
		controller = Robolectric.buildActivity(page, intent).create();
		return controller.get();
	}

	private SherlockActivity open(String extra) throws ClassNotFoundException
	{
		create(extra);
		return controller.start().postCreate(null).resume().visible().get();
	}

	private static WebView webView(Activity activity)
	{
		return (WebView) activity.findViewById(R.id.webView1);
	}

	// What the action bar shows for the refresh item
	private static View refreshView(Activity activity)
	{
		// Searched from the decor view so that views in the action bar are found as well as the
		// content.
		return activity.getWindow().getDecorView().findViewById(R.id.refresh);
	}

	private static void pressBack(Activity activity)
	{
		// Both halves of the press are sent because Activity acts on back at key-up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private String readAsset(Activity activity, String file) throws IOException
	{
		// Asset paths are relative to the assets folder, with no file URL prefix, and the stream
		// is closed even when reading fails.
		try (InputStream in = activity.getAssets().open(name + "/" + file))
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void opensFromItsLauncherEntryWithItsContentAndStyle() throws Exception
	{
		SherlockActivity activity = open(null);
		PackageManager pm = activity.getPackageManager();
		// The string name is built from the class name, for example Custompage98074_title; a
		// missing string gives 0, and getString then throws.
		int titleId = activity.getResources().getIdentifier(name + "_title", "string",
				activity.getPackageName());
		assertEquals(activity.getString(titleId), launcherEntry().loadLabel(pm).toString());

		LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
		assertEquals(webView(activity), content.getChildAt(0));
		assertEquals(asset("index.html"), shadowOf(webView(activity)).getLastLoadedUrl());
		assertTrue(readAsset(activity, "index.html").contains("page2.html"));

		int style = activity.getResources().getInteger(R.integer.action_bar_style);
		assertEquals(style, activity.getSupportActionBar().getDisplayOptions());
		// Clearing the options means the later lifecycle steps must apply the style again for the
		// next assertion to pass.
		activity.getSupportActionBar().setDisplayOptions(0);
		controller.pause().stop().restart().start();
		assertEquals(style, activity.getSupportActionBar().getDisplayOptions());
	}

	@Test
	public void opensTheSubPageOfTheNavigationExtra() throws Exception
	{
		SherlockActivity activity = open("/page2.html");
		assertEquals(asset("page2.html"), shadowOf(webView(activity)).getLastLoadedUrl());
		assertTrue(readAsset(activity, "page2.html").contains("index.html"));

		// An empty extra falls back to index.html; this second open replaces controller with a new
		// activity.
		assertEquals(asset("index.html"), shadowOf(webView(open(""))).getLastLoadedUrl());
	}

	@Test
	public void recreationRestoresTheSavedWebViewState() throws Exception
	{
		ShadowWebView before = shadowOf(webView(open(null)));
		// Two entries make page2.html current with index.html behind it, so the restored WebView
		// must be able to go back.
		before.pushEntryToHistory(asset("index.html"));
		before.pushEntryToHistory(asset("page2.html"));
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		// The views are saved too, not just the WebView
		assertNotNull(saved.getBundle("android:viewHierarchyState"));

		// recreate destroys the activity and builds a new instance that gets the saved state.
		WebView after = webView(controller.recreate().get());
		assertEquals(asset("page2.html"), after.copyBackForwardList().getCurrentItem().getUrl());
		assertTrue(after.canGoBack());
	}

	@Test
	public void refreshItemReloadsTheWebView() throws Exception
	{
		SherlockActivity activity = open(null);
		// performClick returns true only if a click listener ran, and exactly one reload must
		// follow.
		assertTrue(refreshView(activity).performClick());
		assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
	}

	@Test
	public void loadingShowsTheProgressViewOnTheRefreshItem() throws Exception
	{
		SherlockActivity activity = open(null);
		WebView webView = webView(activity);
		assertFalse(refreshView(activity) instanceof ProgressBar);
		// The installed chrome client is called directly: 30 is below 100 and must swap in an
		// indeterminate ProgressBar, and 100 swaps it back.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 30);
		assertTrue(((ProgressBar) refreshView(activity)).isIndeterminate());
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertFalse(refreshView(activity) instanceof ProgressBar);
	}

	@Test
	public void progressBeforeTheMenuShowsOnceTheMenuIsMade() throws Exception
	{
		SherlockActivity activity = create(null);
		WebView webView = webView(activity);
		// The progress arrives before the menu exists, so the page must remember it and show the
		// ProgressBar once the menu is made.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 10);
		controller.start().postCreate(null).resume().visible();
		assertTrue(refreshView(activity) instanceof ProgressBar);
	}

	@Test
	public void backWalksTheHistoryThenClosesThePage() throws Exception
	{
		SherlockActivity activity = open(null);
		ShadowWebView webView = shadowOf(webView(activity));
		webView.pushEntryToHistory(asset("index.html"));
		webView.pushEntryToHistory(asset("page2.html"));

		// With an entry behind the current one, the first press calls goBack once and the page
		// stays open.
		pressBack(activity);
		assertEquals(1, webView.getGoBackInvocations());
		assertFalse(activity.isFinishing());

		// Nothing is behind now, so back finishes the activity without another goBack.
		pressBack(activity);
		assertEquals(1, webView.getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aboutItemOpensTheAboutDialogAndOtherItemsGoOn() throws Exception
	{
		SherlockActivity activity = open(null);
		// The home id is not the About item, so the menu handling returns false and no dialog is
		// made.
		assertFalse(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
				new RoboMenuItem(android.R.id.home)));
		assertNull(ShadowDialog.getLatestDialog());

		// Goes through the window's options panel, as a tap on About does.
		assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL,
				R.id.about, 0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void webLinksLoadInTheWebViewAndOthersGoToTheSystem() throws Exception
	{
		SherlockActivity activity = open(null);
		WebView webView = webView(activity);

		// mailto is not a web scheme, so the client returns true, starts an ACTION_VIEW intent
		// with the same URI and leaves the WebView on index.html.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
				"mailto:someone@example.org"));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("mailto:someone@example.org"), started.getData());
		assertEquals(asset("index.html"), shadowOf(webView).getLastLoadedUrl());

		// An https link loads in the WebView itself and starts no activity.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
				"https://example.org/a.html");
		assertEquals("https://example.org/a.html", shadowOf(webView).getLastLoadedUrl());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void downloadsGoToTheSystem() throws Exception
	{
		SherlockActivity activity = open(null);
		// Only the URL must reach the started intent; the other arguments are placeholders.
		shadowOf(webView(activity)).getDownloadListener().onDownloadStart(
				"https://example.org/file.pdf", "agent", "attachment", "application/pdf", 10);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.org/file.pdf"), started.getData());
	}
}

/*
 * Loads the page named by the intent in a WebView that is set up from saved preferences, and
 * routes each link through a WebViewClient. onCreate sets the window flags, then the layout and
 * toolbar (the title comes from getPageTitle, which Details overrides), then the WebView settings
 * and client, and only then starts the first load. The webView field is shared with the share
 * action, back handling and onDestroy, which use its current URL, its history and its cache.
 */
package circle.news.bd.browser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import circle.news.bd.BaseActivity;
import circle.news.bd.R;
import circle.news.bd.utils.PrefsKey;
import circle.news.bd.utils.Resources;

/**
 * Shows a paper's site (extras url, row, colomn, isShowInDetails) under the paper's name, with the
 * browser settings. A link the page opens is refused when isPermittedURL says no, opens in Details
 * when isShowInDetails is true, and loads here otherwise.
 */
public class Browser extends BaseActivity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Preferences are read every time the screen is created, so a changed setting affects only
		// browsers opened after the change.
		if (getPreferenceBoolean(PrefsKey.IS_FULL_SCREEN_ENABLED))
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if (getPreferenceBoolean(PrefsKey.IS_KEEP_SCREEN_ON))
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.browser);
		Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
		setSupportActionBar(toolbar);
		setMyTheme(toolbar);
		// Missing row or colomn extras default to 0, so an intent that has neither gets the title
		// for row 0, colomn 0.
		setTitle(getPageTitle());

		webView = (WebView) findViewById(R.id.webView);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setLoadsImagesAutomatically(!getPreferenceBoolean(PrefsKey.OFF_IMAGE_LOADING));
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(!getPreferenceBoolean(PrefsKey.IS_ZOOM_CONTROL_DISABLED));
		// The stored position indexes BROWSER_FONT_SIZE. In the tests, position 4 gives 150
		// percent and position 2 gives 100 percent.
		settings.setTextZoom(Resources.BROWSER_FONT_SIZE[getPreferenceForFont(PrefsKey.BROWSER_FONT_POSITION)]);
		// The flag is read once into a final local so the anonymous client can capture it. An
		// intent without it, such as the one Details gets, has its links load in place.
		final boolean isShowInDetails = getIntent().getBooleanExtra("isShowInDetails", false);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true cancels the WebView's own load. A refused URL therefore opens
				// nothing at all.
				if (!isPermittedURL(url))
					return true;
				if (isShowInDetails) {
					startActivity(new Intent(Browser.this, Details.class).putExtra("url", url));
					return true;
				}
				// False lets the WebView load the link itself, keeping it in this page's history
				// for the back button.
				return false;
			}
		});
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	protected String getPageTitle() {
		return Resources.getNewsTitle(this, getIntent().getIntExtra("row", 0),
				getIntent().getIntExtra("colomn", 0));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_browser, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.share) {
			// Shares the URL shown now, which after navigation can differ from the url extra.
			share(webView.getUrl());
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back walks the WebView history first and finishes the activity only when no earlier page
		// remains.
		if (webView.canGoBack())
			webView.goBack();
		else
			super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// The cache is cleared before super.onDestroy, while the WebView is still alive.
		if (getPreferenceBoolean(PrefsKey.IS_BROWSER_CLEAR_CACHE_ENABLED))
			webView.clearCache(true);
		super.onDestroy();
	}
}

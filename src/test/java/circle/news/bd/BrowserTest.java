/*
 * Robolectric tests that open Browser or Details with the intent Home started, then check the
 * WebView through its shadow: the last loaded URL, the client's routing, the history and cache
 * calls. HomeTest's start and page helpers supply a Home and its grid pages. open builds whichever
 * activity class the intent names.
 */
package circle.news.bd;

import static circle.news.bd.HomeTest.page;
import static circle.news.bd.HomeTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

import circle.news.bd.browser.Browser;
import circle.news.bd.browser.Details;
import circle.news.bd.utils.PrefsKey;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    static ActivityController<? extends Browser> open(Intent intent) {
        // buildActivity needs a concrete class, so Details is chosen only when the intent names
        // it; any other target becomes Browser.
        Class<? extends Browser> type = intent.getComponent().getClassName().equals(Details.class.getName())
                ? Details.class : Browser.class;
        // setup takes the activity through creation to resumed and visible, so onCreate has
        // already loaded the URL.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static WebView webView(Browser browser) {
        return browser.findViewById(R.id.webView);
    }

    @Test
    public void browserShowsThePaperOpenedFromHomeAndRoutesItsLinks() {
        Home home = start();
        // Item 0 of page 0 opens a paper whose links go to Details, as the routing assertions
        // below show.
        page(home, 0).performItemClick(null, 0, 0);
        Browser browser = open(shadowOf(home).getNextStartedActivity()).get();
        ShadowWebView web = shadowOf(webView(browser));
        assertEquals("http://www.prothom-alo.com/", web.getLastLoadedUrl());
        assertEquals("Prothom Alo", ((Toolbar) browser.findViewById(R.id.app_bar)).getTitle());

        WebViewClient client = web.getWebViewClient();
        // True means the WebView does not load the link; instead a Details intent carrying that
        // link is started.
        assertTrue(client.shouldOverrideUrlLoading(webView(browser), "http://www.prothom-alo.com/x"));
        Intent details = shadowOf(browser).getNextStartedActivity();
        assertEquals(Details.class.getName(), details.getComponent().getClassName());
        assertEquals("http://www.prothom-alo.com/x", details.getStringExtra("url"));
        // A non-web scheme is refused: the client still returns true, but no activity starts.
        assertTrue(client.shouldOverrideUrlLoading(webView(browser), "market://details?id=x"));
        assertNull(shadowOf(browser).getNextStartedActivity());

        // Item 18 of the same page opens a paper whose links load in place: false, and nothing
        // started.
        page(home, 0).performItemClick(null, 18, 18);
        Browser inPlace = open(shadowOf(home).getNextStartedActivity()).get();
        assertFalse(shadowOf(webView(inPlace)).getWebViewClient()
                .shouldOverrideUrlLoading(webView(inPlace), "http://www.shokalerkhobor24.com/y"));
        assertNull(shadowOf(inPlace).getNextStartedActivity());
    }

    @Test
    public void browserObeysTheBrowserSettings() {
        Home home = start();
        home.savePreference(PrefsKey.BROWSER_FONT_POSITION, 4);
        // Each pass sets all five boolean preferences to the same value, then checks that every
        // setting follows it or its inverse.
        for (boolean on : new boolean[] {true, false}) {
            home.savePreference(PrefsKey.OFF_IMAGE_LOADING, on);
            home.savePreference(PrefsKey.IS_ZOOM_CONTROL_DISABLED, on);
            home.savePreference(PrefsKey.IS_FULL_SCREEN_ENABLED, on);
            home.savePreference(PrefsKey.IS_KEEP_SCREEN_ON, on);
            home.savePreference(PrefsKey.IS_BROWSER_CLEAR_CACHE_ENABLED, on);
            page(home, 0).performItemClick(null, 1, 1);
            ActivityController<? extends Browser> controller = open(shadowOf(home).getNextStartedActivity());
            Browser browser = controller.get();
            WebSettings settings = webView(browser).getSettings();
            // Font position 4 maps to a text zoom of 150; the final check shows position 2 maps to
            // 100.
            assertEquals(150, settings.getTextZoom());
            assertEquals(!on, settings.getLoadsImagesAutomatically());
            assertEquals(!on, settings.getDisplayZoomControls());
            int flags = browser.getWindow().getAttributes().flags;
            assertEquals(on, (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            assertEquals(on, (flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            // The WebView is kept before destruction so its shadow can still be asked about
            // clearCache afterwards.
            WebView web = webView(browser);
            controller.pause().stop().destroy();
            assertEquals(on, shadowOf(web).wasClearCacheCalled());
        }
        home.savePreference(PrefsKey.BROWSER_FONT_POSITION, 2);
        page(home, 0).performItemClick(null, 1, 1);
        assertEquals(100, webView(open(shadowOf(home).getNextStartedActivity()).get()).getSettings().getTextZoom());
    }

    @Test
    public void shareSendsTheShownPageAndBackGoesBackThroughHistory() {
        Home home = start();
        page(home, 0).performItemClick(null, 0, 0);
        Browser browser = open(shadowOf(home).getNextStartedActivity()).get();
        // Two history entries make the second one current and leave one page to go back to.
        shadowOf(webView(browser)).pushEntryToHistory("http://www.prothom-alo.com/");
        shadowOf(webView(browser)).pushEntryToHistory("http://www.prothom-alo.com/second");
        browser.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent share = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the start of the text is checked, so anything the share action appends doesn't
        // matter.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("http://www.prothom-alo.com/second"));
        // The first back moves within history and the activity stays; the second has no history
        // left and finishes.
        browser.onBackPressed();
        assertEquals("http://www.prothom-alo.com/", webView(browser).getUrl());
        assertFalse(browser.isFinishing());
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void detailsShowsItsLinkUnderTheDetailsTitle() {
        // Details is opened with only a url extra, so its links load in place, as the last
        // assertion checks.
        Intent intent = new Intent(Robolectric.setupActivity(Home.class), Details.class)
                .putExtra("url", "http://www.ittefaq.com.bd/news/1");
        Browser details = open(intent).get();
        assertEquals("http://www.ittefaq.com.bd/news/1", shadowOf(webView(details)).getLastLoadedUrl());
        assertEquals("Details", ((Toolbar) details.findViewById(R.id.app_bar)).getTitle());
        assertFalse(shadowOf(webView(details)).getWebViewClient()
                .shouldOverrideUrlLoading(webView(details), "http://www.ittefaq.com.bd/news/2"));
    }
}

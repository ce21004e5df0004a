/*
 * Robolectric tests of the feed list and XMLParser against a local HttpServer. serve points each
 * Resources.URLS entry at its own index on this server, so feed i is served from "/i", and stop
 * restores the saved array. AsyncTask work is captured in background instead of running. rss(Home)
 * can therefore check the loading state, run the task by hand, then idle the main looper to
 * deliver the rows. expected builds rows in the same shape: a header, then two items per feed.
 */
package circle.news.bd;

import static circle.news.bd.HomeTest.click;
import static circle.news.bd.HomeTest.prefs;
import static circle.news.bd.HomeTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import circle.news.bd.browser.Details;
import circle.news.bd.feeds.Resources;
import circle.news.bd.feeds.XMLParser;
import circle.news.bd.pojo.Feed;
import circle.news.bd.utils.PrefsKey;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    /**
     * Feed 0 is Atom: a CDATA title padded with spaces, and links in href attributes, the form
     * parseProthomAlo reads.
     */
    static final String ATOM = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><feed xmlns=\"http://www.w3.org/2005/Atom\">"
            + "<title>Feed</title><entry><title><![CDATA[ Atom one ]]></title><link rel=\"alternate\" href=\"http://a/1\"/>"
            + "</entry><entry><title>Atom two</title><link href=\"http://a/2\"/></entry></feed>";

    /**
     * The first item title is wrapped in newlines and spaces to exercise refine. The channel's own
     * title and link sit outside any item and must not appear.
     */
    static String rss(String name) {
        return "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Channel</title><link>http://c/</link>"
                + "<item><title>\n  " + name + " one\n</title><link>http://" + name + "/1</link></item>"
                + "<item><title>" + name + " two</title><link>http://" + name + "/2</link></item></channel></rss>";
    }

    /**
     * Maps a path without its leading slash to a body. A missing path gets 404 and no body (length
     * -1).
     */
    final Map<String, String> served = new HashMap<>();
    /**
     * Static because the static rss(Home) helper pulls tasks from it; each call removes the first
     * queued task.
     */
    static final List<Runnable> background = new ArrayList<>();
    String[] urls;
    HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port; url() reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = served.get(exchange.getRequestURI().getPath().substring(1));
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // URLS is a shared static array changed in place, so a copy is kept for stop to restore.
        urls = Resources.URLS.clone();
        for (int i = 0; i < urls.length; i++)
            Resources.URLS[i] = url(String.valueOf(i));
        served.put("0", ATOM);
        for (String i : new String[] {"1", "2", "3", "7", "16"})
            served.put(i, rss("feed" + i));
        // The executor only queues each task, so nothing runs until a test calls it.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    @After
    public void stop() {
        server.stop(0);
        System.arraycopy(urls, 0, Resources.URLS, 0, urls.length);
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    /** Menu rss; returns the rows the feed list shows, a header as "# name". */
    static List<String> rss(Home home) {
        home.onOptionsItemSelected(new RoboMenuItem(R.id.rss));
        assertEquals(View.VISIBLE, home.findViewById(R.id.feed_panel).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_center_circle).getVisibility());
        // The task runs on the test thread, but the list stays empty until the looper delivers its
        // result.
        background.remove(0).run();
        ListView list = home.findViewById(R.id.feed_list);
        assertEquals(0, list.getAdapter().getCount());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, home.findViewById(R.id.layout_center_circle).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.pb_top).getVisibility());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Feed feed = (Feed) list.getAdapter().getItem(i);
            // Type 0 marks a header row. refine turns "\n  feed1 one\n" into "feed1 one" for
            // comparison.
            rows.add(feed.type == 0 ? "# " + feed.getTitle() : XMLParser.refine(feed.getTitle()));
        }
        return rows;
    }

    static List<String> expected(Home home, int... feeds) {
        String[] names = home.getResources().getStringArray(R.array.settings_general_feed_newspaper);
        List<String> rows = new ArrayList<>();
        for (int feed : feeds) {
            rows.add("# " + names[feed]);
            rows.add(feed == 0 ? "Atom one" : "feed" + feed + " one");
            rows.add(feed == 0 ? "Atom two" : "feed" + feed + " two");
        }
        return rows;
    }

    @Test
    public void rssListsEveryChosenFeedAndOpensItsItems() {
        // Marks the drawer as learned so it doesn't open over Home at start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(PrefsKey.USER_LEARNED_DRAWER, true).commit();
        Home home = start();
        // By default feeds 0, 1, 2 and 7 are listed.
        assertEquals(expected(home, 0, 1, 2, 7), rss(home));

        ListView list = home.findViewById(R.id.feed_list);
        // Positions run header 0, items 1–2 for feed 0, then header 3 and items 4–5 for feed 1, so
        // 5 is feed 1's second item. The header at 3 starts nothing.
        list.performItemClick(null, 5, 5);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Details.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://feed1/2", intent.getStringExtra("url"));
        list.performItemClick(null, 3, 3);
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        home.onBackPressed();
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewPager).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.feed_panel).getVisibility());
        // Feed 2 now fails to parse, so its header and items are dropped, while the other feeds
        // still show.
        served.put("2", "<rss><channel><item><title>broken");
        assertEquals(expected(home, 0, 1, 7), rss(home));
        home.findViewById(R.id.btn_exit).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewPager).getVisibility());
    }

    @Test
    public void feedChoiceIsSavedAndRead() {
        Home home = start();
        rss(home);
        home.findViewById(R.id.btn_settings_feed).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = dialog.getListView();
        // The feed chooser offers 62 papers.
        assertEquals(62, items.getCount());
        for (int i = 0; i < 8; i++) {
            items.getAdapter().getView(i, null, items);
            assertEquals(i == 0 || i == 1 || i == 2 || i == 7, items.isItemChecked(i));
        }
        // Each click toggles a choice: 0, 1, 2 and 7 are cleared and 3 and 16 are checked, giving
        // "3-16-".
        for (int i : new int[] {0, 1, 2, 7, 3, 16})
            shadowOf(dialog).clickOnItem(i);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("3-16-", prefs(PrefsKey.FEED_NEWS_LIST));
        assertEquals(expected(home, 3, 16), rss(home));

        // An empty choice lists nothing, not even headers.
        home.savePreference(PrefsKey.FEED_NEWS_LIST, "");
        assertEquals(new ArrayList<String>(), rss(home));
    }

    @Test
    public void parsersReadRssAndAtomAndThrowOnWhatTheyCannotRead() throws Exception {
        List<HashMap<String, String>> items = XMLParser.parse(url("1"));
        assertEquals(2, items.size());
        // parse keeps the raw title text; only refine removes the surrounding white space.
        assertEquals("\n  feed1 one\n", items.get(0).get("title"));
        assertEquals("http://feed1/1", items.get(0).get("link"));
        assertEquals("feed1 two", items.get(1).get("title"));

        List<HashMap<String, String>> entries = XMLParser.parseProthomAlo(url("0"));
        assertEquals(2, entries.size());
        // The parser already drops the CDATA markers but keeps the inner spaces.
        assertEquals(" Atom one ", entries.get(0).get("title"));
        assertEquals("http://a/1", entries.get(0).get("link"));
        assertEquals("http://a/2", entries.get(1).get("link"));

        assertEquals("Title here", XMLParser.refine("  <![CDATA[Title\r\n here]]>\n "));

        // Unmatched tags make the parser throw, and "missing" answers 404, so opening its stream
        // throws.
        served.put("bad", "<rss><channel><item><title>x</item>");
        for (String path : new String[] {"bad", "missing"}) {
            try {
                XMLParser.parse(url(path));
                fail(path);
            } catch (Exception expected) {
            }
        }
    }
}

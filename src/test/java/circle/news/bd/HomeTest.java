/*
 * Drives the Home activity under Robolectric through its start-up layout, tabs and pager that stay
 * in step, logo taps that open Browser or warn about missing internet, long-press favourites
 * stored as one string in default shared preferences, the options menu's intents, and the rating
 * prompt's three-button states. The static helpers are shared with SettingsTest. start and click
 * idle the main looper after launching or clicking, so work posted by the app has run before any
 * assertion.
 */
package circle.news.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import circle.news.bd.browser.Browser;
import circle.news.bd.fragment.Page;
import circle.news.bd.settings.Settings;
import circle.news.bd.utils.Constants;
import circle.news.bd.utils.PrefsKey;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * setup runs the activity through create, start and resume. Idling the looper afterwards lets
     * fragments and anything posted at launch settle.
     */
    static Home start() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Finds the GridView of the Page fragment whose "position" argument matches. It returns null
     * when the pager has not built that page yet, so callers should ask only for pages that exist.
     */
    static GridView page(Home home, int position) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof Page && f.getArguments().getInt("position") == position)
                return (GridView) f.getView();
        return null;
    }

    /**
     * Clicking the real button runs its listener. Idling afterwards makes any dialog or activity
     * start it posts visible.
     */
    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the raw stored value of any type as a string. A missing key gives "null", and booleans
     * give "true" or "false".
     */
    static String prefs(String key) {
        return String.valueOf(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getAll().get(key));
    }

    @Test
    public void startShowsTitleTabsFirstPageAndTheme() {
        Home home = start();
        Toolbar toolbar = home.findViewById(R.id.app_bar);
        assertEquals("All Bangla Newspapers", toolbar.getTitle());
        ViewGroup tabs = home.findViewById(R.id.materialTabHost);
        String[] titles = home.getResources().getStringArray(R.array.tab_home_titles);
        assertEquals(5, tabs.getChildCount());
        for (int i = 0; i < 5; i++)
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText());
        // The first page's adapter holds 34 logos.
        assertEquals(34, page(home, 0).getAdapter().getCount());
        assertEquals(home.getColor(R.color.nav_blue), ((ColorDrawable) tabs.getBackground()).getColor());
    }

    @Test
    public void tabTapAndSwipeChangePageAndSelectedTab() {
        Home home = start();
        ViewGroup tabs = home.findViewById(R.id.materialTabHost);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // A tab tap must move the pager; the page at position 2 then exists and holds 22 logos.
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(22, page(home, 2).getAdapter().getCount());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        // Moving the pager directly must move the selection too, and only one tab is selected at a
        // time.
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        assertTrue(tabs.getChildAt(3).isSelected());
        assertFalse(tabs.getChildAt(2).isSelected());
    }

    @Test
    public void logoTapOpensBrowserOrAsksForInternet() {
        Home home = start();
        // Item 3 of page 0 opens Browser with the page index as "row", the item position as
        // "colomn", and isShowInDetails true. Item 18 below sends false.
        page(home, 0).performItemClick(null, 3, 3);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Browser.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://www.ittefaq.com.bd/", intent.getStringExtra("url"));
        assertEquals(0, intent.getIntExtra("row", -1));
        assertEquals(3, intent.getIntExtra("colomn", -1));
        assertTrue(intent.getBooleanExtra("isShowInDetails", false));
        page(home, 0).performItemClick(null, 18, 18);
        assertFalse(shadowOf(home).getNextStartedActivity().getBooleanExtra("isShowInDetails", true));

        // With no active network, a logo tap starts nothing and shows the no-connection dialog
        // instead.
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        page(home, 0).performItemClick(null, 1, 1);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Internet Connection does not exist",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void longPressAddsFavouriteOnceThenSaysPreviouslyAdded() {
        Home home = start();
        GridView page1 = page(home, 1);
        // A favourite is saved as "page-position_"; item 5 of page 1 gives "1-5_", written only
        // after the positive button.
        page1.getOnItemLongClickListener().onItemLongClick(page1, null, 5, 5);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("1-5_", prefs(Constants.FAVOURITE_LIST));
        // A second long press on the same item shows the "previously added" dialog and leaves the
        // list unchanged.
        page1.getOnItemLongClickListener().onItemLongClick(page1, null, 5, 5);
        assertEquals(home.getString(R.string.dialog_previously_added),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("1-5_", prefs(Constants.FAVOURITE_LIST));
        // "11-5_" contains "1-5_" as a substring, yet the entry is still appended, giving
        // "11-5_1-5_". The duplicate check therefore matches whole entries only.
        home.savePreference(Constants.FAVOURITE_LIST, "11-5_");
        page1.getOnItemLongClickListener().onItemLongClick(page1, null, 5, 5);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("11-5_1-5_", prefs(Constants.FAVOURITE_LIST));
    }

    @Test
    public void menuSendsItsIntents() {
        Home home = start();
        // Rate opens the store details page for this package, more-apps opens a store search, and
        // share sends text that ends in the package id.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.rateit));
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=circle.news.bd", rate.getDataString());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.more_apps));
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://search"));
        home.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=circle.news.bd"));
        // From here on, startActivity throws when no activity resolves the intent. The rate and
        // more-apps items must then return without an exception escaping.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.rateit));
        home.onOptionsItemSelected(new RoboMenuItem(R.id.more_apps));
        home.onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        assertEquals(Settings.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Opening Settings also finishes Home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void ratingPromptArmsThenShowsAndItsButtonsSetTheState() {
        // The clock is read before launch, in seconds, so the stored prompt time can be compared
        // with the interval.
        long now = System.currentTimeMillis() / 1000;
        Home home = start();
        // The first launch shows no prompt. It only arms one, with status RATE_LATER due about
        // CONFIRM_DISPLAY_INTERVAL seconds from now.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(PrefsKey.RATE_LATER, home.getPreference(PrefsKey.RATING_STATUS));
        long due = home.getPreferenceLong(PrefsKey.DIALOG_VISIBLE_TIME) - now;
        assertTrue(Math.abs(due - Constants.CONFIRM_DISPLAY_INTERVAL) < 5);

        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int button : buttons) {
            // Each round resets the state to a deadline 10 seconds past, so the next launch shows
            // the prompt.
            home.savePreference(PrefsKey.RATING_STATUS, PrefsKey.RATE_LATER);
            home.savePreference(PrefsKey.DIALOG_VISIBLE_TIME, now - Constants.CONFIRM_DISPLAY_INTERVAL - 10);
            Home again = start();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            click(dialog, button);
            if (button == DialogInterface.BUTTON_POSITIVE) {
                // Positive marks the rating done and opens the store page.
                assertEquals(PrefsKey.RATE_DONE, again.getPreference(PrefsKey.RATING_STATUS));
                assertEquals("market://details?id=circle.news.bd", shadowOf(again).getNextStartedActivity().getDataString());
            } else if (button == DialogInterface.BUTTON_NEGATIVE) {
                // Negative postpones the prompt by another full interval from now.
                due = again.getPreferenceLong(PrefsKey.DIALOG_VISIBLE_TIME) - now;
                assertTrue(Math.abs(due - Constants.CONFIRM_DISPLAY_INTERVAL) < 5);
            } else {
                // Neutral sets RATE_NEVER, and a later launch shows no prompt even though the
                // deadline has passed.
                assertEquals(PrefsKey.RATE_NEVER, again.getPreference(PrefsKey.RATING_STATUS));
                // reset clears the recorded latest dialog, so the null check sees only what the
                // new launch shows.
                ShadowAlertDialog.reset();
                start();
                assertNull(ShadowAlertDialog.getLatestAlertDialog());
            }
        }
    }
}

/*
 * Robolectric tests of Home's navigation drawer and favourites. drawer finds the fragment. settle
 * pumps the looper and draws frames so DrawerLayout's slide completes. tapRow clicks a drawer row
 * by adapter position and then settles. longPressAndAnswer long-presses a grid item and confirms
 * the dialog. prefs, from HomeTest, gives a stored value as a string, and the assertions show
 * "null" for an unset key.
 */
package circle.news.bd;

import static circle.news.bd.HomeTest.click;
import static circle.news.bd.HomeTest.page;
import static circle.news.bd.HomeTest.prefs;
import static circle.news.bd.HomeTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import circle.news.bd.fragment.NavigationDrawer;
import circle.news.bd.utils.Constants;
import circle.news.bd.utils.PrefsKey;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    static NavigationDrawer drawer(Home home) {
        return (NavigationDrawer) home.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frame by itself. */
    static void settle(Home home) {
        // Forty passes of 20 ms each advance the slide by 800 ms of clock time in total.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            home.getWindow().getDecorView().draw(canvas);
        }
    }

    static void tapRow(Home home, int row) {
        RecyclerView list = home.findViewById(R.id.drawer_list);
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, so only
        // visible rows can be tapped.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        settle(home);
    }

    static void longPressAndAnswer(GridView grid, int index) {
        // Calls the listener directly with a null view and the index as id.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, index, index);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void drawerListsCategoriesAndOpensTheirGrid() {
        Home home = start();
        assertTrue(drawer(home).isDrawerOpen());
        RecyclerView list = home.findViewById(R.id.drawer_list);
        // Fourteen rows: favourites, then the categories that are not tabs.
        assertEquals(14, list.getAdapter().getItemCount());
        // Row 2 swaps the pager for a grid. Its item 1 carries row 6, colomn 1, so drawer row 2
        // shows THUMBS row 6.
        tapRow(home, 2);
        assertFalse(drawer(home).isDrawerOpen());
        GridView grid = home.findViewById(R.id.grid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.viewPager).getVisibility());
        assertEquals(10, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("http://www.espn.in/?src=com", intent.getStringExtra("url"));
        assertEquals(6, intent.getIntExtra("row", -1));
        assertEquals(1, intent.getIntExtra("colomn", -1));

        ((ViewGroup) home.findViewById(R.id.materialTabHost)).getChildAt(1).performClick();
        // A tab tap hides the grid and brings the pager back once the looper has run.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewPager).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void drawerOpensAtStartUntilTheUserOpensItAndBackClosesIt() {
        Home home = start();
        assertTrue(drawer(home).isDrawerOpen());
        home.onBackPressed();
        settle(home);
        assertFalse(drawer(home).isDrawerOpen());
        assertFalse(home.isFinishing());
        // Closing the drawer that opened by itself at start leaves the key unset. Opening it
        // through DrawerLayout then stores "true", and the next Home no longer opens it.
        assertEquals("null", prefs(PrefsKey.USER_LEARNED_DRAWER));
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        settle(home);
        assertEquals("true", prefs(PrefsKey.USER_LEARNED_DRAWER));
        Home again = start();
        assertFalse(drawer(again).isDrawerOpen());
    }

    @Test
    public void favouritesAreAddedShownOpenedAndDeleted() {
        Home home = start();
        tapRow(home, 2);
        // With no favourites, a dialog with the empty title appears, and the grid keeps showing
        // the row 2 category, as the next click proves.
        tapRow(home, 0);
        assertEquals(home.getString(R.string.dialog_favourite_empty_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        GridView grid = home.findViewById(R.id.grid);
        grid.performItemClick(null, 1, 1);
        assertEquals("http://www.espn.in/?src=com", shadowOf(home).getNextStartedActivity().getStringExtra("url"));

        longPressAndAnswer(page(home, 0), 3);
        tapRow(home, 2);
        longPressAndAnswer(grid, 1);
        // Each favourite is stored as "row-colomn_" in the order added: page 0 item 3, then row 6
        // item 1.
        assertEquals("0-3_6-1_", prefs(Constants.FAVOURITE_LIST));
        // Seeds an extra entry first, so grid index 1 is row 0 colomn 3 and index 2 is row 6
        // colomn 1.
        home.savePreference(Constants.FAVOURITE_LIST, "16-1_0-3_6-1_");

        tapRow(home, 0);
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Intent first = shadowOf(home).getNextStartedActivity();
        assertEquals("http://www.ittefaq.com.bd/", first.getStringExtra("url"));
        assertEquals(0, first.getIntExtra("row", -1));
        assertEquals(3, first.getIntExtra("colomn", -1));
        grid.performItemClick(null, 2, 2);
        Intent second = shadowOf(home).getNextStartedActivity();
        assertEquals("http://www.espn.in/?src=com", second.getStringExtra("url"));
        assertEquals(6, second.getIntExtra("row", -1));
        assertEquals(1, second.getIntExtra("colomn", -1));

        // Confirming a long press on a favourite removes it: 6-1 goes, leaving "16-1_0-3_" and two
        // grid items.
        longPressAndAnswer(grid, 2);
        assertEquals("16-1_0-3_", prefs(Constants.FAVOURITE_LIST));
        assertEquals(2, grid.getAdapter().getCount());

        // With START_WITH_FAVOURITE set, a new Home opens on the favourites grid.
        home.savePreference(PrefsKey.START_WITH_FAVOURITE, true);
        Home again = start();
        assertEquals(View.VISIBLE, again.findViewById(R.id.grid).getVisibility());
        assertEquals(2, ((GridView) again.findViewById(R.id.grid)).getAdapter().getCount());
    }
}

/*
 * Prints the launched Home screen rather than asserting on it: the title, the tab labels joined by
 * " | ", the logo count of the pager's first child page, and the drawer's row count next to the
 * titles from Resources.getDrawerTitle.
 */
package circle.news.bd;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import circle.news.bd.utils.Resources;

/**
 * The start: launches Home under Robolectric, as the phone would, and prints what its screen
 * shows. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Title: " + home.getTitle());
        ViewGroup tabs = home.findViewById(R.id.materialTabHost);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++)
            titles.append(i == 0 ? "" : " | ").append(((TextView) tabs.getChildAt(i)).getText());
        System.out.println("Tabs: " + titles);
        ViewPager pager = home.findViewById(R.id.viewPager);
        GridView page = (GridView) pager.getChildAt(0);
        System.out.println("First page: " + page.getAdapter().getCount() + " logos");
        RecyclerView drawer = home.findViewById(R.id.drawer_list);
        // The count comes from the drawer adapter and the titles from Resources, so both are
        // printed and any mismatch shows.
        System.out.println("Drawer (" + drawer.getAdapter().getItemCount() + " rows): "
                + String.join(", ", Resources.getDrawerTitle(home)));
    }
}

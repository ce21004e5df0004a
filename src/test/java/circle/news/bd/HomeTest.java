package circle.news.bd;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import circle.news.bd.materialtab.MaterialTabHost;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startShowsFiveTabsAndTheFirstPage() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ShadowLooper.idleMainLooper();
        MaterialTabHost tabs = home.findViewById(R.id.materialTabHost);
        assertEquals(5, tabs.getChildCount());
        ViewPager pager = home.findViewById(R.id.viewPager);
        GridView page = (GridView) ((ViewGroup) pager).getChildAt(0);
        assertEquals(34, page.getAdapter().getCount());
    }
}

/*
 * Exercises the Settings activity reached from Home's menu. Its general, browser and theme tabs
 * are fragments whose views the tab helper returns, and their effects are checked through default
 * shared preferences, files on disk, dialogs and a toast. The last test goes back to Home to see
 * theme choices on the next launch. The 900dp-tall screen qualifier matters because the tests read
 * laid-out rows with getChildAt, and a ListView only has children for the rows it has laid out.
 */
package circle.news.bd;

import static circle.news.bd.HomeTest.click;
import static circle.news.bd.HomeTest.prefs;
import static circle.news.bd.HomeTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import circle.news.bd.fragment.SettingsBrowser;
import circle.news.bd.fragment.SettingsGeneral;
import circle.news.bd.fragment.SettingsTheme;
import circle.news.bd.settings.Settings;
import circle.news.bd.utils.PrefsKey;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class SettingsTest {

    /**
     * Settings is built from the exact intent Home started, so any extras Home adds come along.
     */
    static Settings openSettings() {
        Home home = start();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        Settings settings = Robolectric.buildActivity(Settings.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    /**
     * Tab index 0 is General and 1 is Browser; any other type taps tab 2. The helper returns the
     * fragment's root view, or null if no fragment of that type is attached.
     */
    static ViewGroup tab(Settings settings, Class<? extends Fragment> type) {
        ViewGroup tabs = settings.findViewById(R.id.materialTabHost);
        assertEquals(3, tabs.getChildCount());
        tabs.getChildAt(type == SettingsGeneral.class ? 0 : type == SettingsBrowser.class ? 1 : 2).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : settings.getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return (ViewGroup) f.getView();
        return null;
    }

    /**
     * The shadow click fires the list's item-click listener for that row position.
     */
    static void tapRow(ListView list, int row) {
        shadowOf(list).performItemClick(row);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void generalSettingsToggleChooseFeedsAndClearData() throws Exception {
        Settings settings = openSettings();
        ListView list = (ListView) tab(settings, SettingsGeneral.class);
        assertEquals(3, list.getCount());
        tapRow(list, 0);
        assertEquals("true", prefs(PrefsKey.START_WITH_FAVOURITE));
        tapRow(list, 0);
        assertEquals("false", prefs(PrefsKey.START_WITH_FAVOURITE));
        // Rendering row 1 into row 0's recycled view must hide the checkbox. Rendering row 0 into
        // row 1's view must show it again. Clicking that reused checkbox sets the preference back
        // to true, which shows the listener follows the row rather than the view.
        assertEquals(View.GONE, list.getAdapter().getView(1, list.getChildAt(0), list).findViewById(R.id.check).getVisibility());
        CheckBox reused = list.getAdapter().getView(0, list.getChildAt(1), list).findViewById(R.id.check);
        assertEquals(View.VISIBLE, reused.getVisibility());
        reused.performClick();
        assertEquals("true", prefs(PrefsKey.START_WITH_FAVOURITE));
        tapRow(list, 1);
        // Row 1 opens a list dialog of 62 choices.
        assertEquals(62, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());

        // The app's data directory is the cache directory's parent. A file under files/ and a lib
        // directory are made so that clearing can be checked on both.
        File data = new File(settings.getCacheDir().getParent());
        File made = new File(data, "files/made/before.txt");
        made.getParentFile().mkdirs();
        new File(data, "lib").mkdirs();
        assertTrue(made.createNewFile());
        tapRow(list, 2);
        // Row 2 only asks for confirmation; nothing is deleted until the positive button.
        assertTrue(made.exists());
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // Clearing removes files with its contents but keeps lib.
        assertFalse(new File(data, "files").exists());
        assertTrue(new File(data, "lib").exists());
    }

    @Test
    public void browserSettingsSaveTheirKeysAndTextSize() {
        Settings settings = openSettings();
        ListView list = (ListView) tab(settings, SettingsBrowser.class);
        assertEquals(6, list.getCount());
        String[] keys = {PrefsKey.OFF_IMAGE_LOADING, PrefsKey.IS_ZOOM_CONTROL_DISABLED,
                PrefsKey.IS_BROWSER_CLEAR_CACHE_ENABLED, PrefsKey.IS_FULL_SCREEN_ENABLED, PrefsKey.IS_KEEP_SCREEN_ON};
        for (int i = 0; i < keys.length; i++) {
            tapRow(list, i);
            // Each of the first five rows switches its own key to true; keys[i] names the key in a
            // failure.
            assertEquals(keys[i], "true", prefs(keys[i]));
        }
        // A second tap on row 1 turns it off. Rendering that row into another row's view then
        // shows it unchecked, so the check state comes from the preference and not from the
        // recycled view.
        tapRow(list, 1);
        CheckBox reused = list.getAdapter().getView(1, list.getChildAt(0), list).findViewById(R.id.check);
        assertFalse(reused.isChecked());
        assertEquals(View.GONE, list.getAdapter().getView(5, list.getChildAt(1), list).findViewById(R.id.check).getVisibility());
        // Row 5 has no checkbox and opens the text-size dialog. Picking item 3 and confirming
        // stores "3".
        tapRow(list, 5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(3);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("3", prefs(PrefsKey.BROWSER_FONT_POSITION));
    }

    @Test
    public void themeSettingsApplyAtOnceAndHomeShowsThemWhenItOpensAgain() {
        Settings settings = openSettings();
        ViewGroup theme = tab(settings, SettingsTheme.class);
        ((ViewGroup) theme.findViewById(R.id.tGallery)).getChildAt(2).performClick();
        Toolbar toolbar = settings.findViewById(R.id.app_bar);
        // Choosing theme colour 2 recolours the toolbar and tab host at once and stores "2".
        assertEquals(settings.getColor(R.color.red), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(settings.getColor(R.color.red),
                ((ColorDrawable) settings.findViewById(R.id.materialTabHost).getBackground()).getColor());
        assertEquals("2", prefs(PrefsKey.TOOL_TAB_COLOR_POSITION));
        ((ViewGroup) theme.findViewById(R.id.bGallery)).getChildAt(4).performClick();
        assertEquals("4", prefs(PrefsKey.BACKGROUND));
        ((ViewGroup) theme.findViewById(R.id.iGallery)).getChildAt(3).performClick();
        assertEquals("3", prefs(PrefsKey.FRAME_ITEM));
        // Each theme choice confirms with an "Applied." toast.
        assertEquals("Applied.", ShadowToast.getTextOfLatestToast());

        // Back starts Home and finishes Settings, and the new Home shows the stored choices.
        settings.onBackPressed();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Home.class.getName(), intent.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(home.getColor(R.color.red),
                ((ColorDrawable) home.findViewById(R.id.app_bar).getBackground()).getColor());
        // Background choice 4 shows as bg8, and frame choice 3 as item_frame8 on the first logo.
        assertEquals(R.drawable.bg8, shadowOf(home.findViewById(R.id.background).getBackground()).getCreatedFromResId());
        GridView page = HomeTest.page(home, 0);
        assertEquals(R.drawable.item_frame8, shadowOf(page.getChildAt(0).getBackground()).getCreatedFromResId());
    }
}

/*
 * Checks three helpers under Robolectric: the interstitial deadline kept in a stored preference,
 * recursive deletion with BaseActivity.deleteDir, and isInternetOn against the shadow
 * ConnectivityManager's active network.
 */
package circle.news.bd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import circle.news.bd.utils.Methods;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void interstitialIsShowableOnlyOnceItsDeadlineHasPassed() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        // On fresh preferences the call returns false, and afterwards the stored deadline sits
        // about 345600 seconds (four days) after now.
        assertFalse(Methods.isInterstitialShowable(activity));
        long deadline = activity.getPreferenceLong("interstitial_day_counter");
        // The deadline is compared in whole seconds, so the clock is divided by 1000 to match.
        long now = System.currentTimeMillis() / 1000L;
        // The 5-second tolerance absorbs the time between the stored write and this clock read.
        assertTrue(Math.abs(deadline - now - 345600L) < 5);
        assertFalse(Methods.isInterstitialShowable(activity));
        // Moving the deadline one second into the past is enough to make the interstitial
        // showable.
        activity.savePreference("interstitial_day_counter", now - 1);
        assertTrue(Methods.isInterstitialShowable(activity));
    }

    @Test
    public void deleteDirRemovesATreeOrAFile() throws Exception {
        File root = new File(Robolectric.setupActivity(BaseActivity.class).getCacheDir(), "tree");
        new File(root, "a/b").mkdirs();
        assertTrue(new File(root, "a/b/c.txt").createNewFile());
        assertTrue(new File(root, "d.txt").createNewFile());
        // deleteDir also accepts a plain file, not only a directory.
        assertTrue(BaseActivity.deleteDir(new File(root, "d.txt")));
        assertTrue(BaseActivity.deleteDir(root));
        assertFalse(root.exists());
        // Once the tree is gone, deleting the missing path reports false.
        assertFalse(BaseActivity.deleteDir(root));
    }

    @Test
    public void internetIsOnOnlyWithAConnectedNetwork() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        // The shadow ConnectivityManager starts with a connected active network.
        assertTrue(activity.isInternetOn());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(activity.isInternetOn());
        // With no active network at all, isInternetOn must still answer false rather than fail.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(activity.isInternetOn());
    }
}

/*
 * Shared helpers for the app's activities. They wrap the default SharedPreferences in typed save
 * and get calls, and the other features are built on those calls. A stored color position picks a
 * theme color for toolbars, tabs and dialog buttons. A stored status and a time in seconds decide
 * when the rating prompt appears. The remaining helpers open store and share intents, check
 * connectivity and wipe the app's data directory.
 */
package circle.news.bd;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import circle.news.bd.materialtab.MaterialTabHost;
import circle.news.bd.utils.Constants;
import circle.news.bd.utils.Methods;
import circle.news.bd.utils.PrefsKey;
import circle.news.bd.utils.Resources;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

/**
 * Every preference helper uses the same default SharedPreferences file, so a key saved from one
 * subclass is visible in all the others.
 */
public class BaseActivity extends AppCompatActivity {

    public void savePreference(String key, String value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // apply() updates the in-memory map at once and writes to disk in the background, so a get
        // right after this call already sees the new value.
        editor.apply();

    }

    /**
     * A null Long fails when it is unboxed for putLong, with a NullPointerException.
     */
    public void savePreference(String key, Long value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        editor.apply();

    }

    public void savePreference(String key, Boolean value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.apply();

    }

    public void savePreference(String key, int value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.apply();

    }

    /**
     * A missing key returns Constants.EMPTY, and showRatingDialog uses that to detect its first
     * call. Reading a key that was stored with another type throws ClassCastException.
     */
    public String getPreference(String key) {

        SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        return getPrefs.getString(key, Constants.EMPTY);
    }

    public Long getPreferenceLong(String key) {
        SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        return getPrefs.getLong(key, Constants.DEFAULT_VALUE);
    }

    public boolean getPreferenceBoolean(String key) {
        SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        return getPrefs.getBoolean(key, Constants.DEFAULT_BOOLEAN);
    }

    public int getPreferenceInt(String key) {
        SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        return getPrefs.getInt(key, Constants.DEFAULT_INT);
    }

    /**
     * An unset font setting reads as 2, not Constants.DEFAULT_INT.
     */
    public int getPreferenceForFont(String key) {
        SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        return getPrefs.getInt(key, 2);
    }

    public boolean isPermittedURL(String url) {
        boolean is_permitted = true;
        if (url.contains("market://details")) {
            is_permitted = false;
        } else if (url.contains("data:text")) {
            is_permitted = false;
        }
        return is_permitted;
    }

    public void rateIt() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This builds the store page link from this app's own package name; if no app handles it,
        // the call quietly does nothing.
        intent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app store on this device handles the market link.
        }
    }

    public void moreApps() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub:example-publisher"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app store on this device handles the market link.
        }
    }

    public void share(String myURL) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, Resources.FROM_TEXT);
        // The shared text is the URL, a blank line, then " -" and FROM_TEXT.
        sendIntent.putExtra(Intent.EXTRA_TEXT, (myURL + "\n\n -" + Resources.FROM_TEXT));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    public void share() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "all bangla newspapers");
        // The https store link is used here, so apps without market-scheme support can still open
        // it.
        sendIntent.putExtra(Intent.EXTRA_TEXT, ("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    public void setMyTheme(Toolbar mToolbar) {
        // The stored position indexes the theme color array, and an unset key falls back to
        // Constants.DEFAULT_INT. The value must lie within the array's bounds, or the lookup
        // throws ArrayIndexOutOfBoundsException.
        int color_position = getPreferenceInt(PrefsKey.TOOL_TAB_COLOR_POSITION);
        mToolbar.setBackgroundResource(Resources.getThemeColor()[color_position]);
    }

    public void setMyTheme(Toolbar mToolbar, MaterialTabHost mTabHost) {
        int color_position = getPreferenceInt(PrefsKey.TOOL_TAB_COLOR_POSITION);
        mToolbar.setBackgroundResource(Resources.getThemeColor()[color_position]);
        // The array holds color resource IDs: the toolbar accepts the ID as is, while the tab host
        // needs the resolved color int.
        mTabHost.setPrimaryColor(ContextCompat.getColor(this, Resources.getThemeColor()[color_position]));

    }

    public void showRatingDialog() {
        // The status moves from empty to RATE_LATER, then to RATE_DONE or RATE_NEVER through the
        // dialog buttons.
        String rating_status = getPreference(PrefsKey.RATING_STATUS);
        if (rating_status.equals(Constants.EMPTY)) {
            // The stored time is already one interval ahead, and isConfirmShowable adds another
            // interval on top. If the interval were 100 and this ran at second 1000, it would
            // store 1100, and the prompt would first show after second 1200.
            savePreference(PrefsKey.DIALOG_VISIBLE_TIME, ((System.currentTimeMillis() / 1000) + Constants.CONFIRM_DISPLAY_INTERVAL));
            savePreference(PrefsKey.RATING_STATUS, PrefsKey.RATE_LATER);
        } else if (rating_status.equals(PrefsKey.RATE_LATER)) {
            // For RATE_DONE, RATE_NEVER or any other status nothing happens, so the prompt never
            // comes back.
            if (isConfirmShowable()) {
                openRatingDialog();
            }
        }
    }

    /**
     * This is true only when strictly more than CONFIRM_DISPLAY_INTERVAL seconds have passed since
     * the stored time. An unset time reads as Constants.DEFAULT_VALUE.
     */
    public boolean isConfirmShowable() {
        boolean value = false;
        Long visibleTime = getPreferenceLong(PrefsKey.DIALOG_VISIBLE_TIME);

        Long Current_time = (System.currentTimeMillis() / 1000);

        if ((Current_time - visibleTime) > Constants.CONFIRM_DISPLAY_INTERVAL) {
            value = true;
        }
        return value;
    }

    public void showNotification(Integer messageID) {
        int color_position = getPreferenceInt(PrefsKey.TOOL_TAB_COLOR_POSITION);
        // The button color follows the same stored theme position as the toolbar.
        int color_code = Resources.getThemeColor()[color_position];
        // The title is looked up from the string resource ID the caller passes in.
        new MaterialDialog.Builder(this)
                .typeface(Typeface.createFromAsset(getAssets(), Resources.fontName), Typeface.createFromAsset(getAssets(), Resources.fontName))
                .title(
                        Methods.getTextFromResource(this, messageID))
                .positiveColorRes(color_code)
                .positiveText(Methods.getTextFromResource(this, R.string.dialog_favourite_empty_ok)).show();
    }

    public void openRatingDialog() {
        int color_position = getPreferenceInt(PrefsKey.TOOL_TAB_COLOR_POSITION);
        int color_code = Resources.getThemeColor()[color_position];

        String message = "If you like using " + getApplicationName()
                + ", it would be great if you took a moment to rate it in the Play Store. Thank you!";

        String message_bn = "আপনি যদি আপ্লিকেশনটি ব্যাবহারে সাচ্ছন্দবোধ করেন তাহলে অনুগ্রহপূর্বক গুগল প্লে স্টোরে অ্যাপটিকে রেটিং দিয়ে আমাদের উৎসাহিত করবেন, ধন্যবাদ।";
        String title_bn = "অনুগ্রহপূর্বক রেট দিন";
        // Because the dialog cannot be cancelled, each time it shows it ends in exactly one of the
        // three callbacks below.
        new MaterialDialog.Builder(this)
                .cancelable(false)
                .typeface(Typeface.createFromAsset(getAssets(), Resources.fontName), Typeface.createFromAsset(getAssets(), Resources.fontName))
                .title(title_bn)
                .content(message_bn)
                .positiveText("রেট দিবো")
                .positiveColorRes(color_code)
                .neutralText("ধন্যবাদ")
                .neutralColorRes(color_code)
                .negativeText("পরে দিবো")
                .negativeColorRes(color_code)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // The status is saved before the store opens, so the prompt stays off even
                        // if no store app can handle the link.
                        savePreference(PrefsKey.RATING_STATUS, PrefsKey.RATE_DONE);
                        rateIt();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        // The status stays RATE_LATER and the time moves one interval ahead, so
                        // the next prompt comes after more than two intervals from now.
                        Long time = ((System.currentTimeMillis() / 1000) + Constants.CONFIRM_DISPLAY_INTERVAL);
                        savePreference(PrefsKey.DIALOG_VISIBLE_TIME, time);
                    }

                    @Override
                    public void onNeutral(MaterialDialog dialog) {
                        // The neutral button ends the prompts for good.
                        savePreference(PrefsKey.RATING_STATUS, PrefsKey.RATE_NEVER);
                    }
                })
                .show();
    }

    public String getApplicationName() {
        PackageManager pm = getApplicationContext().getPackageManager();
        // If the package lookup throws NameNotFoundException, this fallback label is returned.
        String Name = "(unknown)";
        try {
            ApplicationInfo ai = pm.getApplicationInfo(this.getPackageName(), 0);
            Name = (String) pm.getApplicationLabel(ai);
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
        return Name;
    }

    // Deletes everything in the app's data directory except the native "lib" folder.
    public void clearApplicationData() {
        File cache = getCacheDir();
        // The parent of the cache directory is the app's data directory, so the cache itself is
        // removed along with the other children.
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                }
            }
        }
    }

    /**
     * Deletion is depth-first: children go before their directory, because File.delete fails on a
     * non-empty directory. It stops and returns false at the first failure, so siblings after that
     * point are kept. A plain file skips the loop and is deleted directly.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * It returns true only when there is an active network and it is connected. With no active
     * network, for example in airplane mode, it returns false.
     */
    public boolean isInternetOn() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        return isConnected;
    }

    public void showInternetSettingDialog() {
        int color_position = getPreferenceInt(PrefsKey.TOOL_TAB_COLOR_POSITION);
        int color_code = Resources.getThemeColor()[color_position];
        new MaterialDialog.Builder(this)
                .cancelable(false)
                .typeface(Typeface.createFromAsset(getAssets(), Resources.fontName), Typeface.createFromAsset(getAssets(), Resources.fontName))
                .title("Internet Connection does not exist")
                .content("Do you want to bring up connectivity settings")
                .positiveText("YES")
                .positiveColorRes(color_code)
                .negativeText("NO")
                .negativeColorRes(color_code)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // This opens the airplane-mode settings page, which is where the user can
                        // turn the radios back on.
                        Intent con_intent = new Intent(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                        startActivity(con_intent);
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        // Choosing NO closes the activity that showed the dialog.
                        finish();
                    }
                })
                .show();
    }

}

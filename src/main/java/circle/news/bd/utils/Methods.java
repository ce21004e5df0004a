/*
 * Static helpers used from activities: a string-resource lookup, a fixed table of hidden detail
 * cells, a reset confirmation dialog and a time gate for interstitials. The two Activity methods
 * cast their argument to BaseActivity and use its preference accessors, so passing any other
 * Activity throws ClassCastException. The interstitial gate keeps its deadline in preferences, so
 * its answer depends on earlier calls.
 */
package circle.news.bd.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import circle.news.bd.BaseActivity;

import com.afollestad.materialdialogs.MaterialDialog;

public class Methods {

    /**
     * Unboxes rid before the lookup, so a null id throws NullPointerException before the resources
     * are reached.
     */
    public static String getTextFromResource(Context context, Integer rid) {
        return context.getResources().getString(rid.intValue());
    }

    /**
     * Returns false only for the listed row and column pairs and true for every other pair,
     * including negative or out-of-range values; for example (1, 5) gives false while (1, 14)
     * gives true.
     */
    public static boolean isShowInDetails(int row, int colomn) {
        boolean isShow = true;
        if (row == 0 && colomn == 18) {
            isShow = false;
        } else if (row == 0 && colomn == 22) {
            isShow = false;
        } else if (row == 0 && colomn == 25) {
            isShow = false;
        } else if (row == 1 && colomn == 3) {
            isShow = false;
        } else if (row == 1 && colomn == 4) {
            isShow = false;
        } else if (row == 1 && colomn == 5) {

            isShow = false;
        } else if (row == 1 && colomn == 6) {

            isShow = false;
        } else if (row == 1 && colomn == 7) {

            isShow = false;
        } else if (row == 1 && colomn == 8) {

            isShow = false;
        } else if (row == 1 && colomn == 9) {

            isShow = false;
        } else if (row == 1 && colomn == 10) {

            isShow = false;
        } else if (row == 1 && colomn == 11) {

            isShow = false;
        } else if (row == 1 && colomn == 12) {

            isShow = false;
        } else if (row == 1 && colomn == 13) {

            isShow = false;
        } else if (row == 1 && colomn == 17) {

            isShow = false;
        } else if (row == 3 && colomn == 3) {

            isShow = false;
        } else if (row == 5 && colomn == 4) {

            isShow = false;
        } else if (row == 5 && colomn == 6) {
            isShow = false;
        } else if (row == 5 && colomn == 7) {
            isShow = false;
        } else if (row == 5 && colomn == 8) {
            isShow = false;
        } else if (row == 5 && colomn == 11) {
            isShow = false;
        } else if (row == 6 && colomn == 3) {
            isShow = false;
        } else if (row == 6 && colomn == 7) {
            isShow = false;
        } else if (row == 8 && colomn == 1) {
            isShow = false;
        } else if (row == 8 && colomn == 3) {
            isShow = false;
        } else if (row == 9 && colomn == 11) {
            isShow = false;
        } else if (row == 12 && colomn == 2) {
            isShow = false;
        } else if (row == 12 && colomn == 4) {
            isShow = false;
        } else if (row == 13 && colomn == 1) {
            isShow = false;
        } else if (row == 14 && colomn == 2) {
            isShow = false;
        } else if (row == 15 && colomn == 6) {
            isShow = false;
        }
        return isShow;
    }

    public static void clearApplicationData(Activity myActivity) {
        final BaseActivity activity = (BaseActivity) myActivity;
        // The stored position indexes the theme color array, so a value outside its bounds throws
        // ArrayIndexOutOfBoundsException before any dialog appears.
        int posFromPref = activity.getPreferenceInt(PrefsKey.TOOL_TAB_COLOR_POSITION);
        int colorCode = Resources.getThemeColor()[posFromPref];
        // Not cancelable, so the dialog closes only through a button; both typeface arguments load
        // the same asset font.
        new MaterialDialog.Builder(activity)
                .cancelable(false)
                .title("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u0985\u09cd\u09af\u09be\u09aa\u09cd\u09b2\u09bf\u0995\u09c7\u09b6\u09a8\u099f\u09bf \u09b0\u09bf\u09b8\u09c7\u099f \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u099a\u09cd\u099b\u09c7\u09a8?")
                .typeface(Typeface.createFromAsset(activity.getAssets(), Resources.fontName), Typeface.createFromAsset(activity.getAssets(), Resources.fontName))
                .positiveText("মুছে ফেলুন").positiveColorRes(colorCode)
                .negativeText("না").negativeColorRes(colorCode)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // Only the positive button triggers the reset; the negative callback
                        // leaves everything as it was.
                        activity.clearApplicationData();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {

                    }
                }).show();
    }

    /**
     * Returns false on the first call, which only stores a deadline, and afterwards true once the
     * current time in seconds passes it.
     */
    public static boolean isInterstitialShowable(Activity myActivity) {
        boolean isToShow = false;
        String PREFS = "interstitial_day_counter";
        Long TIME_TO_DISPLAY = 345600L;//4day
        BaseActivity activity = (BaseActivity) myActivity;
        long interstitialTime = activity.getPreferenceLong(PREFS);
        // A stored value equal to DEFAULT_VALUE (-1) is treated as no deadline yet; all times here
        // are epoch seconds.
        if (interstitialTime == Constants.DEFAULT_VALUE) {
            // Example: a first call at second 1000 stores 346600 and returns false.
            activity.savePreference(PREFS, (System.currentTimeMillis() / 1000L) + TIME_TO_DISPLAY);
        } else {
            Long currentTime = System.currentTimeMillis() / 1000L;
            Long intervalTime = currentTime - interstitialTime;
            // At second 346600 the interval is 0 and the result is false; from 346601 on it is
            // true, and since the deadline is not rewritten here it stays true.
            if (intervalTime > 0) {
                isToShow = true;
            }
        }
        return isToShow;
    }
}

/*
 * Reads and writes the reader's chosen feed list, which is stored in one preference as
 * dash-separated indices. getFeedNewsList turns that string into an Integer array and seeds a
 * default on first run. showNewsSelectionDialog uses that array to pre-check a multi-choice list,
 * and its callback writes the new choice back in the same dash format. Both methods share the
 * FEED_NEWS_LIST key, so they must agree on that format.
 */
package circle.news.bd.feeds;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import circle.news.bd.BaseActivity;
import circle.news.bd.R;
import circle.news.bd.utils.Constants;
import circle.news.bd.utils.PrefsKey;

import com.afollestad.materialdialogs.MaterialDialog;

public class Methods {
	
	/**
	 * Returns null when the preference is empty, so callers must handle null. Splitting "0-3-"
	 * yields {0, 3}, because String.split drops trailing empty tokens. A non-numeric token makes
	 * parseInt throw NumberFormatException.
	 */
	public static Integer[] getFeedNewsList(Activity myActivity) {

		BaseActivity activity = (BaseActivity) myActivity;
		String feedNews = activity.getPreference(PrefsKey.FEED_NEWS_LIST);

		Integer[] feedList;

		if (feedNews.length() == 0) {
			feedList = null;

		} else {

			/**
			 * If the string is empty (after installation) then replace that
			 * with this string
			 **/
			if (feedNews.contains(Constants.EMPTY)) {
				// Saving the default means the substitution happens once; later reads parse the
				// saved value directly.
				feedNews = Constants.DEFAULT_FEED_NEWS;
				activity.savePreference(PrefsKey.FEED_NEWS_LIST, feedNews);
				Log.e("first time", feedNews);

			}

			String[] splitNews = feedNews.split("-");
			feedList = new Integer[splitNews.length];

			for (int i = 0; i < splitNews.length; i++) {
				feedList[i] = Integer.parseInt(splitNews[i]);
			}

		}

		return feedList;

	}

	public static void showNewsSelectionDialog(Activity myActivity) {

		final BaseActivity activity = (BaseActivity) myActivity;

		// The saved theme position indexes the theme colour array, so it must lie within that
		// array.
		int colorPosition = activity
				.getPreferenceInt(PrefsKey.TOOL_TAB_COLOR_POSITION);
		int colorCode = circle.news.bd.utils.Resources.getThemeColor()[colorPosition];
		Integer[] selection = getFeedNewsList(activity);

		new MaterialDialog.Builder(activity).title("নির্বাচন করুন")
				.typeface(
						Typeface.createFromAsset(activity.getAssets(),
								circle.news.bd.utils.Resources.fontName),
						Typeface.createFromAsset(activity.getAssets(),
								circle.news.bd.utils.Resources.fontName))
				.titleColorRes(colorCode)
				.items(R.array.settings_general_feed_newspaper)
				.positiveColorRes(colorCode)
				.widgetColor(ContextCompat.getColor(activity, colorCode))
				.itemsCallbackMultiChoice(selection,

				new MaterialDialog.ListCallbackMultiChoice() {
					@Override
					public boolean onSelection(MaterialDialog dialog,
							Integer[] which, CharSequence[] text) {

						// Each chosen index is followed by a dash, so {0, 3} becomes "0-3-", which
						// getFeedNewsList parses back. Choosing nothing saves an empty string,
						// which reads back as null.
						String selection = "";

						for (int i = 0; i < which.length; i++) {
							selection += which[i] + "-";
						}

						activity.savePreference(PrefsKey.FEED_NEWS_LIST,
								selection);

						Log.e("selection", selection);
						return true;
					}
				}).positiveText("ঠিক আছে").show();

	}

}

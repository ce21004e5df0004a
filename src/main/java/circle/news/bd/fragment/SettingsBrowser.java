/*
 * Shows the browser settings as a list of rows built from parallel title, description and icon
 * arrays, and turns taps into stored preferences. A tap on most rows flips that row's checkbox and
 * passes the row position to saveValue, which maps positions 0 to 4 to boolean preference keys.
 * Position 5 instead opens showFontDialog, a single-choice text-size dialog. Both paths write
 * through the hosting BaseActivity, so the fragment must be attached to one.
 */
package circle.news.bd.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import circle.news.bd.BaseActivity;
import circle.news.bd.R;
import circle.news.bd.adapter.SettingsBrowserAdapter;
import circle.news.bd.pojo.SettingRow;
import circle.news.bd.utils.PrefsKey;
import circle.news.bd.utils.Resources;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class SettingsBrowser extends Fragment {
	
	private List<SettingRow> rowItems;
	private ListView listView;
	
	public SettingsBrowser() {

	}

	/**
	 * Creates the fragment without arguments; all list setup happens in onCreateView.
	 */
	public static SettingsBrowser newInstance() {

		SettingsBrowser f = new SettingsBrowser();

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.settings_general, container,
				false);
		
		rowItems = new ArrayList<SettingRow>();

		String[] titles = Resources.getSettingsBrowserItemTitle(getActivity());
		String[] description = Resources.getSettingsBrowserItemDescription(getActivity());
		Integer[] images = Resources.DRAWER_ICON;

		// Descriptions and icons are indexed with the same i as titles, so both arrays need at
		// least as many entries as titles, or this throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < titles.length; i++) {
			SettingRow item = new SettingRow(images[i], titles[i],
					description[i]);
			rowItems.add(item);
		}

		listView = (ListView) view.findViewById(R.id.list);
		SettingsBrowserAdapter adapter = new SettingsBrowserAdapter(getActivity(),
				R.layout.list_settings, rowItems);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				BaseActivity activity = (BaseActivity) getActivity();
				CheckBox cb = (CheckBox) view
						.findViewById(R.id.check);

				// The checkbox is read only in the other branches, so the font row works even if
				// its layout has no check view.
				if (position == 5) {
					
					showFontDialog();

				} else if (cb.isChecked()) {
					// The new state is the inverse of the old one: a checked row becomes unchecked
					// and false is saved for its position.
					cb.setChecked(false);
					saveValue(position, false);

					return;

				} else {
					cb.setChecked(true);
					saveValue(position, true);

					return;
				}
			}
		});
		return view;
	}

	/**
	 * Positions outside 0 to 4 match no branch and save nothing, so such a row toggles visually
	 * but its state is not stored.
	 */
	public void saveValue(int position, Boolean val) {

		BaseActivity baseActivity = (BaseActivity) getActivity();

		if (position == 0) {

			baseActivity.savePreference("off_image_loading", val);

		} else if (position == 1) {

			baseActivity.savePreference("is_zoom_control_disabled", val);

		} else if (position == 2) {

			baseActivity.savePreference("is_browser_clear_cache_enabled", val);

		} else if (position == 3) {

			baseActivity.savePreference("is_full_screen_enabled", val);

		}else if (position == 4) {

			baseActivity.savePreference("is_keep_screen_on", val);

		}
	}
	
	public void showFontDialog() {

		final BaseActivity activity = (BaseActivity) getActivity();

		int colorPosition = activity
				.getPreferenceInt(PrefsKey.TOOL_TAB_COLOR_POSITION);
		int colorCode = Resources.getThemeColor()[colorPosition];
		// The stored font position preselects the matching item in settings_browser_font_size, and
		// the chosen index is written back as an int under the same key.
		int fontPosition = activity.getPreferenceForFont("browser_font_position");

		new MaterialDialog.Builder(getActivity()).title("Choose Text Size")
				.titleColorRes(colorCode)
				.items(R.array.settings_browser_font_size)
				.positiveColorRes(colorCode)
				.widgetColor(ContextCompat.getColor(getActivity(), colorCode))
				.itemsCallbackSingleChoice(fontPosition,

				new MaterialDialog.ListCallbackSingleChoice() {
					@Override
					public boolean onSelection(MaterialDialog dialog,
							View view, int which, CharSequence text) {

						activity.savePreference("browser_font_position",
								which);

						return true;
					}
				}).positiveText("OK").show();

	}
}

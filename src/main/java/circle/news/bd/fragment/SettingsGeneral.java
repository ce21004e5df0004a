/*
 * Shows the general settings list and routes each tapped row. Position 1 opens the feed selection
 * dialog from the feeds package, and position 2 calls the utility that clears application data.
 * Every other row flips its checkbox and hands the new state to saveValue. Rows are built from
 * parallel title, description and icon arrays, the same way as on the browser settings screen.
 */
package circle.news.bd.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import circle.news.bd.BaseActivity;
import circle.news.bd.R;
import circle.news.bd.adapter.SettingsGeneralAdapter;
import circle.news.bd.feeds.Methods;
import circle.news.bd.pojo.SettingRow;
import circle.news.bd.utils.PrefsKey;
import circle.news.bd.utils.Resources;

import java.util.ArrayList;
import java.util.List;

public class SettingsGeneral extends Fragment {
	
	private List<SettingRow> rowItems;
	private ListView listView;
	
	public SettingsGeneral(){
		
	}
	
	public static SettingsGeneral newInstance() {
		
		SettingsGeneral f = new SettingsGeneral();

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

		String[] titles = Resources.getSettingsGeneralItemTitle(getActivity());
		String[] description = Resources.getSettingsGeneralItemDescription(getActivity());
		Integer[] images = Resources.DRAWER_ICON;

		// Descriptions and icons are indexed with the title index, so each array must be at least
		// as long as titles.
		for (int i = 0; i < titles.length; i++) {
			SettingRow item = new SettingRow(images[i], titles[i],
					description[i]);
			rowItems.add(item);
		}

		listView = (ListView) view.findViewById(R.id.list);
		SettingsGeneralAdapter adapter = new SettingsGeneralAdapter(getActivity(),
				R.layout.list_settings, rowItems);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				BaseActivity activity = (BaseActivity) getActivity();
				CheckBox cb = (CheckBox) view
						.findViewById(R.id.check);

				if (position == 1) {

					Methods.showNewsSelectionDialog(getActivity());
					
				} else if (position == 2) {

					// The fully qualified name separates this utility class from the feeds Methods
					// class imported above.
					circle.news.bd.utils.Methods.clearApplicationData(getActivity());

				} else if (cb.isChecked()) {
					// Rows 1 and 2 never touch the checkbox, so only the toggle rows need a check
					// view in their layout.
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
	 * Only position 0 is stored, as START_WITH_FAVOURITE; other toggle rows change their checkbox
	 * but leave no preference behind.
	 */
	public void saveValue(int position, Boolean val) {

		BaseActivity baseActivity = (BaseActivity) getActivity();

		if (position == 0) {

			baseActivity.savePreference(PrefsKey.START_WITH_FAVOURITE, val);

		}
	}

}

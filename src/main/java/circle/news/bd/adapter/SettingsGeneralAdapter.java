/*
 * Shows general setting rows with an icon, title, description and checkbox, recycling row views
 * through a ViewHolder tag. Only row 0 is tied to a preference, START_WITH_FAVOURITE, which
 * getValue reads and saveValue writes through the hosting BaseActivity. Rows 1 and 2 hide their
 * checkbox.
 */
package circle.news.bd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import circle.news.bd.BaseActivity;
import circle.news.bd.R;
import circle.news.bd.pojo.SettingRow;
import circle.news.bd.utils.PrefsKey;

import java.util.List;

public class SettingsGeneralAdapter extends ArrayAdapter<SettingRow> {
	BaseActivity baseActivity;
	Context context;
	int layoutID;

	public SettingsGeneralAdapter(Context context, int layoutID,
			List<SettingRow> items) {
		super(context, layoutID, items);
		this.context = context;
		this.layoutID = layoutID;
		// The context must be a BaseActivity, or this cast throws ClassCastException.
		baseActivity = (BaseActivity) context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The listener captures this final copy, so each save goes to the position the view was
		// bound for, even after the view is recycled for another row.
		final int pos = position;
		SettingRow row = getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(layoutID, null);
			viewHolder = new ViewHolder();
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.icon);
			viewHolder.txtTitle = (TextView) convertView
					.findViewById(R.id.title);
			viewHolder.txtDesctiption = (TextView) convertView
					.findViewById(R.id.description);
			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.check);
			// The holder is kept as the tag so a recycled row returns its child views without
			// repeating the findViewById calls.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.txtTitle.setText(row.getTitle());
		viewHolder.txtDesctiption.setText(row.getDescription());
		viewHolder.imageView.setImageResource(row.getImageId());
		// The other row's listener goes before the value is set, so the initial state is not saved
		// again, nor saved for the other row.
		viewHolder.checkBox.setOnCheckedChangeListener(null);
		viewHolder.checkBox.setChecked(getValue(pos));
		// Rows 1 and 2 open dialogs and have no checkbox.
		viewHolder.checkBox.setVisibility(pos == 1 || pos == 2 ? View.GONE : View.VISIBLE);
		viewHolder.checkBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						saveValue(pos, isChecked);
					}
				});
		return convertView;
	}

	/**
	 * Only position 0 reads a stored value; every other position returns false, so those
	 * checkboxes bind unchecked.
	 */
	public boolean getValue(int pos) {
		boolean value = false;
		if (pos == 0) {
			value = baseActivity
					.getPreferenceBoolean(PrefsKey.START_WITH_FAVOURITE);
		}
		return value;
	}

	/**
	 * Only position 0 is stored. A toggle on any other row changes just the on-screen state, which
	 * the next bind resets to unchecked.
	 */
	public void saveValue(int pos, boolean val) {
		if (pos == 0) {
			baseActivity.savePreference(PrefsKey.START_WITH_FAVOURITE, val);
		}
	}

	private class ViewHolder {
		ImageView imageView;
		TextView txtTitle, txtDesctiption;
		CheckBox checkBox;
	}
}

/*
 * Shows browser setting rows, each with an icon, title, description and a checkbox tied to a
 * boolean preference through the hosting BaseActivity. getView recycles row views through a
 * ViewHolder tag. It reads the stored value with getValue and writes changes back through
 * saveValue, both keyed by row position. Rows 0 to 4 map to fixed preference keys in the same
 * order in both methods, so reordering the row list changes which preference each checkbox
 * controls.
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

import java.util.List;

public class SettingsBrowserAdapter extends ArrayAdapter<SettingRow> {

    BaseActivity baseActivity;
    Context context;
    int layoutID;

    public SettingsBrowserAdapter(Context context, int layoutID, List<SettingRow> items) {
        super(context, layoutID, items);
        this.context = context;
        this.layoutID = layoutID;
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        baseActivity = (BaseActivity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The listener below captures this final copy, so a checkbox change is saved under the row
        // the view was bound for, not whatever position the view serves later.
        final int pos = position;
        SettingRow row = getItem(position);
        // The inflater is looked up on each call but used only when there is no view to recycle.
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(layoutID, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.title);
            viewHolder.txtDesctiption = (TextView) convertView.findViewById(R.id.description);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.check);
            // Storing the holder as the tag lets a recycled convertView return its child views
            // without another findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Text, icon and checkbox are rebound on every call because the view may have come from
        // another row.
        viewHolder.txtTitle.setText(row.getTitle());
        viewHolder.txtDesctiption.setText(row.getDescription());
        viewHolder.imageView.setImageResource(row.getImageId());
        // The other row's listener goes before setChecked, so neither the initial state nor the
        // other row's preference is written back.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(getValue(pos));
        // Row 5 opens the text size dialog and has no checkbox.
        viewHolder.checkBox.setVisibility(pos == 5 ? View.GONE : View.VISIBLE);
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveValue(pos, isChecked);
            }
        });
        return convertView;
    }

    /**
     * Maps a row position to its preference key. Positions outside 0 to 4, such as the text size
     * row 5, fall through and read false.
     */
    public boolean getValue(int pos) {
        boolean value = false;
        if (pos == 0) {
            value = baseActivity.getPreferenceBoolean("off_image_loading");
        } else if (pos == 1) {
            value = baseActivity.getPreferenceBoolean("is_zoom_control_disabled");
        } else if (pos == 2) {
            value = baseActivity.getPreferenceBoolean("is_browser_clear_cache_enabled");
        } else if (pos == 3) {
            value = baseActivity.getPreferenceBoolean("is_full_screen_enabled");
        } else if (pos == 4) {
            value = baseActivity.getPreferenceBoolean("is_keep_screen_on");
        }
        return value;
    }

    /**
     * Uses the same keys in the same order as getValue. Any other position is ignored, so a toggle
     * there stores nothing.
     */
    public void saveValue(int pos, boolean val) {
        if (pos == 0) {
            baseActivity.savePreference("off_image_loading", val);
        } else if (pos == 1) {
            baseActivity.savePreference("is_zoom_control_disabled", val);
        } else if (pos == 2) {
            baseActivity.savePreference("is_browser_clear_cache_enabled", val);
        } else if (pos == 3) {
            baseActivity.savePreference("is_full_screen_enabled", val);
        } else if (pos == 4) {
            baseActivity.savePreference("is_keep_screen_on", val);
        }
    }

    private class ViewHolder {
        ImageView imageView;
        TextView txtTitle, txtDesctiption;
        CheckBox checkBox;
    }
}

/*
 * Renders a list of Feed objects in a ListView, each row inflated from the layout id passed to the
 * constructor. For each row, getView chooses which of the two text views to show from the feed's
 * type. ITEM rows get a bullet before the title and a selector background; HEADER rows get the
 * title passed through XMLParser.refine. The typeface and background resource are prepared once in
 * the constructor and shared by all rows.
 */
package circle.news.bd.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import circle.news.bd.BaseActivity;
import circle.news.bd.R;
import circle.news.bd.feeds.XMLParser;
import circle.news.bd.pojo.Feed;
import circle.news.bd.utils.Resources;

import java.util.List;

/**
 * Lists feeds. ITEM rows are bulleted items and HEADER rows are section headers.
 */
public class FeedsAdapter extends ArrayAdapter<Feed> {

    Context context;
    int layoutID;
    LayoutInflater mInflater;
    Typeface tf;
    int itemBackground;
    BaseActivity baseActivity;

    public FeedsAdapter(Context context, int layoutID, List<Feed> objects) {
        super(context, layoutID, objects);
        this.context = context;
        this.layoutID = layoutID;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The font is loaded once here from the asset path in Resources.fontName and reused for
        // every row.
        tf = Typeface.createFromAsset(context.getAssets(), Resources.fontName);
        itemBackground = R.drawable.feed_item_selector;
        // The context must be a BaseActivity; any other Context makes this cast throw
        // ClassCastException.
        baseActivity = (BaseActivity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Feed feed = getItem(position);
        // A new view is inflated on every call instead of using convertView, so no visibility set
        // for another row carries over. No parent is passed to inflate.
        View view = mInflater.inflate(layoutID, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtHeader = (TextView) view.findViewById(R.id.header);
        viewHolder.txtItem = (TextView) view.findViewById(R.id.item);
        // A type other than HEADER or ITEM leaves both text views with their layout defaults.
        if (feed.type == Feed.ITEM) {
            viewHolder.txtItem.setTypeface(tf);
            // Html.fromHtml renders the bullet entity in bold, followed by spacing and then the
            // feed title.
            viewHolder.txtItem.setText(Html.fromHtml("<b>&bull;</b>" + "    "
                    + feed.getTitle()));
            viewHolder.txtItem.setBackgroundResource(itemBackground);
            viewHolder.txtHeader.setVisibility(View.GONE);
        } else if (feed.type == Feed.HEADER) {
            viewHolder.txtHeader.setTypeface(tf);
            // Header text goes through XMLParser.refine, while item titles are placed inside the
            // HTML string unchanged.
            viewHolder.txtHeader.setText(XMLParser.refine(feed.getTitle()));
            viewHolder.txtItem.setVisibility(View.GONE);
        }
        return view;
    }

    private class ViewHolder {
        TextView txtHeader;
        TextView txtItem;
    }
}

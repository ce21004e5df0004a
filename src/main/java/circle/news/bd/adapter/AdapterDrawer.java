/*
 * Binds a list of DrawerRow entries to RecyclerView rows inflated from item_drawer, one row per
 * list element. onCreateViewHolder inflates a row and caches its views in an ItemHolder.
 * onBindViewHolder then fills them from the entry at that position: the title in the asset font,
 * the entry's iconId as both the image and the letter badge's background, and a divider shown only
 * at fixed positions.
 */
package circle.news.bd.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import circle.news.bd.R;
import circle.news.bd.pojo.DrawerRow;
import circle.news.bd.utils.Resources;

import java.util.Collections;
import java.util.List;

public class AdapterDrawer extends RecyclerView.Adapter<AdapterDrawer.ItemHolder> {

    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty default with its argument, and getItemCount reports that
     * list's size, so the list passed in must hold every row to be shown.
     */
    List<DrawerRow> data = Collections.emptyList();
    Context context;

    public AdapterDrawer(Context context, List<DrawerRow> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_drawer, parent, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        DrawerRow current = data.get(position);
        // The typeface is loaded from the asset path in Resources.fontName on every bind, not once
        // per adapter.
        holder.title.setTypeface(Typeface.createFromAsset(context.getAssets(), Resources.fontName));
        holder.title.setText(current.title);
        holder.txtIcon.setBackgroundResource(current.iconId);
        holder.icon.setImageResource(current.iconId);
        // The badge shows the title's first character, so "Sports" gives "S". The first row gets
        // an empty badge; any other row needs a non-empty title or charAt(0) throws.
        if (position != 0) {
            holder.txtIcon.setText(current.title.charAt(0) + "");
        } else {
            holder.txtIcon.setText("");
        }
        // Only rows 0, 1 and 8 show the divider line. Every other row sets it GONE, which also
        // resets a recycled holder that showed it before.
        if (position == 0 || position == 1 || position == 8) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView txtIcon;
        ImageView icon;
        View line;

        public ItemHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.listText); // title
            txtIcon = (TextView) itemView.findViewById(R.id.txtIcon);
            icon = (ImageView) itemView.findViewById(R.id.listIcon);
            line = itemView.findViewById(R.id.line); // line
        }
    }
}

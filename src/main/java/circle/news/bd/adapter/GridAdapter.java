/*
 * Supplies a grid of fixed image resources, each shown in an ImageView that is sized from the
 * screen width and framed with a background chosen by a stored preference. The two-argument
 * constructor reads the frame preference and the screen metrics once. getView then sizes newly
 * created cells from those cached values: a third of the width on tablets, half of it otherwise.
 */
package circle.news.bd.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import circle.news.bd.BaseActivity;
import circle.news.bd.R;
import circle.news.bd.utils.PrefsKey;
import circle.news.bd.utils.Resources;

public class GridAdapter extends BaseAdapter {
    /**
     * Pixel sizes filled in by setScreenResolution; only the two-argument constructor sets them.
     */
    int screenWidth, screenHeight, imageSize, threeColomnSize;
    private Context mContext;
    private Integer[] thumbIds;
    /**
     * Index into Resources.ITEM_FRAME, read once from the FRAME_ITEM preference, so a later change
     * shows only in a new adapter.
     */
    int framePosition = 0;

    public GridAdapter(Context c) {
        mContext = c;
    }

    public GridAdapter(Context c, Integer[] ids) {
        this.mContext = c;
        this.thumbIds = ids;
        // The context must be a BaseActivity, or this cast throws.
        BaseActivity baseActivity = (BaseActivity) c;
        framePosition = baseActivity.getPreferenceInt(PrefsKey.FRAME_ITEM);
        setScreenResolution();
    }

    @Override
    public int getCount() {
        return thumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return constants, so callers get no item or id from this adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // A cell is 95% of the column size wide and 40% of it high. On a 1080-pixel-wide phone
            // the column is 540, giving 513×216; on a tablet of the same width it is 360, giving
            // 342×144.
            if (isTablet()) {
                imageView.setLayoutParams(new AbsListView.LayoutParams(
                        (int) (threeColomnSize * 0.95),
                        (int) (threeColomnSize * 0.4)));
            } else {
                imageView.setLayoutParams(new AbsListView.LayoutParams(
                        (int) (imageSize * 0.95), (int) (imageSize * 0.4)));
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // A recycled view keeps the size and scale type set when it was created; only the
            // image and the frame are rebound.
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(thumbIds[position]);
        imageView.setBackgroundResource(Resources.ITEM_FRAME[framePosition]);
        return imageView;
    }

    private void setScreenResolution() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        imageSize = screenWidth / 2;
        threeColomnSize = screenWidth / 3;
    }

    private boolean isTablet() {
        return mContext.getResources().getBoolean(R.bool.isTablet);
    }
}

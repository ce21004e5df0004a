package circle.news.bd.materialtab;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * One tab of a MaterialTabHost. A tap on it tells the host, which calls this tab's listener.
 */
public class MaterialTab {

    final TextView view;
    MaterialTabListener listener;
    int position;

    MaterialTab(final MaterialTabHost host) {
        view = new TextView(host.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setSingleLine(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.onTabClicked(MaterialTab.this);
            }
        });
    }

    public MaterialTab setText(CharSequence text) {
        view.setText(text);
        return this;
    }

    /** fontName is the name of a font in the app's assets. */
    public MaterialTab setTypeface(String fontName) {
        view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), fontName));
        return this;
    }

    public MaterialTab setTabListener(MaterialTabListener listener) {
        this.listener = listener;
        return this;
    }

    public int getPosition() {
        return position;
    }
}

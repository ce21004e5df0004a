/*
 * Keeps tabs in a list whose index equals each tab's position, plus a selected index that
 * setSelectedNavigationItem updates and repaints. addTab and setAccentColor repaint the current
 * selection, so tabs added or recoloured later still show it. A tab's view calls onTabClicked,
 * which chooses between the reselect callback and the unselect-then-select pair.
 */
package circle.news.bd.materialtab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of tabs of equal width. The primary colour is the strip's background; the accent
 * colour marks the selected tab.
 */
public class MaterialTabHost extends LinearLayout {

    private final List<MaterialTab> tabs = new ArrayList<MaterialTab>();
    private int accentColor;
    private int selected;

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAccentColor(int color) {
        accentColor = color;
        setSelectedNavigationItem(selected);
    }

    public void setPrimaryColor(int color) {
        setBackgroundColor(color);
    }

    public MaterialTab newTab() {
        return new MaterialTab(this);
    }

    public void addTab(MaterialTab tab) {
        // Positions follow add order (0, 1, 2…), matching the list index that tabs.get(selected)
        // relies on.
        tab.position = tabs.size();
        tabs.add(tab);
        // Zero width with weight 1 gives each tab an equal share of the strip.
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        setSelectedNavigationItem(selected);
    }

    /** Marks the tab at position as selected without calling any listener. */
    public void setSelectedNavigationItem(int position) {
        selected = position;
        for (MaterialTab tab : tabs) {
            tab.view.setSelected(tab.position == position);
            tab.view.setBackgroundColor(tab.position == position ? accentColor : Color.TRANSPARENT);
        }
    }

    void onTabClicked(MaterialTab tab) {
        // Every tab needs a listener before it can be clicked, since its listener is called here
        // without a check.
        MaterialTab old = tabs.get(selected);
        if (tab == old) {
            tab.listener.onTabReselected(tab);
            return;
        }
        // The selection is repainted before the listeners run, so they see the new state.
        setSelectedNavigationItem(tab.position);
        old.listener.onTabUnselected(old);
        tab.listener.onTabSelected(tab);
    }
}

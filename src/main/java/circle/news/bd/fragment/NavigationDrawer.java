/*
 * Fills the drawer list from the drawer titles and passes each tap back to the hosting activity,
 * which must be a Home for the cast in the click handler. onCreateView builds the list. The
 * activity must then call setUp with the drawer's fragment id, DrawerLayout and Toolbar: close
 * uses mDrawerLayout without a null check, while isDrawerOpen checks it. mUserLearnedDrawer is
 * loaded from preferences in setUp and is set to true once by the toggle.
 */
package circle.news.bd.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import circle.news.bd.BaseActivity;
import circle.news.bd.Home;
import circle.news.bd.R;
import circle.news.bd.adapter.AdapterDrawer;
import circle.news.bd.pojo.DrawerRow;
import circle.news.bd.utils.PrefsKey;
import circle.news.bd.utils.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Home's navigation drawer: favourites, then the categories that are not tabs. A tap on row p
 * calls Home.onDrawerItemClicked(p) and closes the drawer. Until the user has opened it once
 * (USER_LEARNED_DRAWER), it opens by itself at start.
 */
public class NavigationDrawer extends Fragment {

	private DrawerLayout mDrawerLayout;
	/**
	 * The drawer's own view, looked up by fragment id in setUp. Both opening and closing target
	 * it.
	 */
	private View containerView;
	private boolean mUserLearnedDrawer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
		((TextView) layout.findViewById(R.id.drawer_title))
				.setText(Resources.getDrawerTopTitle(getActivity()));
		final RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.drawer_list);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(new AdapterDrawer(getActivity(), getData()));
		// Listeners are attached as each row view joins the window. The position is looked up at
		// click time with getChildAdapterPosition, so a recycled view reports the row it currently
		// shows.
		recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
			@Override
			public void onChildViewAttachedToWindow(View view) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						((Home) getActivity()).onDrawerItemClicked(recyclerView.getChildAdapterPosition(v));
						// Home handles the row first, then the drawer closes.
						close();
					}
				});
			}

			@Override
			public void onChildViewDetachedFromWindow(View view) {
			}
		});
		return layout;
	}

	private List<DrawerRow> getData() {
		List<DrawerRow> data = new ArrayList<DrawerRow>();
		String[] titles = Resources.getDrawerTitle(getActivity());
		for (int i = 0; i < titles.length; i++) {
			DrawerRow row = new DrawerRow();
			row.title = titles[i];
			// Icons repeat when there are more titles than icons. For example, with 5 icons, title
			// 7 would use icon 7 % 5 = 2.
			row.iconId = Resources.DRAWER_ICON[i % Resources.DRAWER_ICON.length];
			data.add(row);
		}
		return data;
	}

	public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
		final BaseActivity activity = (BaseActivity) getActivity();
		containerView = activity.findViewById(fragmentId);
		mDrawerLayout = drawerLayout;
		// Must run before the toggle is built, because both onDrawerOpened and the automatic
		// opening below read this field.
		mUserLearnedDrawer = activity.getPreferenceBoolean(PrefsKey.USER_LEARNED_DRAWER);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar,
				R.string.drawer_open, R.string.drawer_close) {
			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				// The preference is written only on the first opening after it was unset, so later
				// openings do no disk writes.
				if (!mUserLearnedDrawer) {
					mUserLearnedDrawer = true;
					activity.savePreference(PrefsKey.USER_LEARNED_DRAWER, true);
				}
			}
		};
		mDrawerLayout.addDrawerListener(toggle);
		// Syncs the toolbar toggle indicator with the drawer's current open or closed state.
		toggle.syncState();
		if (!mUserLearnedDrawer)
			mDrawerLayout.openDrawer(containerView);
	}

	public boolean isDrawerOpen() {
		// Returns false, rather than throwing, when setUp has not run yet.
		return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(containerView);
	}

	public void close() {
		mDrawerLayout.closeDrawer(containerView);
	}
}

/*
 * Runs the app's main screen, which shows one of three panels in a shared content area: a
 * tab-driven pager of pages, a grid of site thumbnails, or a feed list filled by a background
 * task. Pager pages, drawer items and grid taps all write the shared fields row, colomn and
 * isFavourite, which the grid's listeners read to choose a URL and open a browser activity.
 * Favourites live in one preference string of "row-column_" tokens; a long press builds a new
 * string, and a confirm dialog saves it. showPanel hides every panel before showing the chosen
 * one, so only one panel is visible at a time.
 */
package circle.news.bd;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import circle.news.bd.adapter.FeedsAdapter;
import circle.news.bd.adapter.GridAdapter;
import circle.news.bd.browser.Browser;
import circle.news.bd.browser.Details;
import circle.news.bd.feeds.XMLParser;
import circle.news.bd.fragment.NavigationDrawer;
import circle.news.bd.fragment.Page;
import circle.news.bd.materialtab.MaterialTab;
import circle.news.bd.materialtab.MaterialTabHost;
import circle.news.bd.materialtab.MaterialTabListener;
import circle.news.bd.pojo.Feed;
import circle.news.bd.settings.Settings;
import circle.news.bd.utils.Constants;
import circle.news.bd.utils.Methods;
import circle.news.bd.utils.PrefsKey;
import circle.news.bd.utils.Resources;

import com.afollestad.materialdialogs.MaterialDialog;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives tab events from the tab host, and both clicks and long clicks from the feed panel's
 * scroll, exit and settings buttons.
 */
public class Home extends BaseActivity implements MaterialTabListener, View.OnClickListener, View.OnLongClickListener {

	private ViewPagerAdapter mAdapter;
	private ViewPager mViewPager;
	private MaterialTabHost mTabHost;
	private NavigationDrawer mDrawerFragment;
	/**
	 * row is the resource row the grid is working in, and colomn is the index of the last grid
	 * tap; openBrowser forwards both.
	 */
	private int row, colomn;
	private Toolbar mToolbar;
	private GridView gridView;
	/**
	 * Written by the feed list's scroll listener; goDown and goUp use these values as scroll
	 * bounds.
	 */
	int feedVisibleItemPosition, feedVisibleItemCount;
	private ListView feedListView;
	/**
	 * Shared with GetFeeds and the feed adapter; rows are appended only on the UI thread.
	 */
	private ArrayList<Feed> feedList = new ArrayList<Feed>();
	private FeedsAdapter feedAdapter;
	private RelativeLayout feedPanel;

	/**
	 * Panel codes accepted by showPanel.
	 */
	private static final int VIEW_PAGER = 0, GRID_VIEW = 1, LIST_VIEW = 2;

	/**
	 * Built by showFavouriteNews. In favourite mode, grid index i maps to FAV_LOCATION[i] = {row,
	 * column}, FAVOURATE_URL[0][i] and FAVOURATE_IMAGE[0][i]; the URL and image arrays hold a
	 * single row.
	 */
	private int[][] FAV_LOCATION;
	/**
	 * True while the grid shows favourites, which changes what a grid index means to both
	 * listeners.
	 */
	private boolean isFavourite;
	private int fRow, fCol;
	private String[][] FAVOURATE_URL;
	private Integer[][] FAVOURATE_IMAGE;

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.home_navigation);
		mToolbar = (Toolbar) findViewById(R.id.app_bar);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		feedPanel = (RelativeLayout) findViewById(R.id.feed_panel);

		setTitle(getResources().getString(R.string.app_name));

		// setupTabs must create mTabHost before setMyTheme uses it, and the grid must exist before
		// isStartFavourite can fill it.
		setupTabs();
		setMyTheme(mToolbar, mTabHost);
		setBackgroundSetting();
		setupDrawer();
		// The initial row is the first one after the tab rows, the same row that drawer item 1
		// selects, since getTitleCount() + 1 - 1 equals getTitleCount().
		setupGridView(getTitleCount());
		setupFeeButton();
		setupFeeListView();
		isStartFavourite();
		showRatingDialog();
	}

	private void setupFeeButton() {
		// Every id must resolve to a Button in the layout, or setOnClickListener fails on null.
		Integer[] buttonID = { R.id.btn_down, R.id.btn_up, R.id.btn_top,
				R.id.btn_bottom, R.id.btn_exit, R.id.btn_settings_feed };
		for (int i = 0; i < buttonID.length; i++) {
			Button btn = (Button) findViewById(buttonID[i]);
			btn.setOnClickListener(this);
			btn.setOnLongClickListener(this);
		}
	}

	/**
	 * Opens favourites at launch only when the preference is on and the stored list is neither the
	 * EMPTY marker nor blank.
	 */
	private void isStartFavourite() {
		String favouriteList = getPreference(Constants.FAVOURITE_LIST);
		boolean isStartWithFavourite = getPreferenceBoolean(PrefsKey.START_WITH_FAVOURITE);
		if (isStartWithFavourite && !favouriteList.contains(Constants.EMPTY)
				&& !favouriteList.equals("")) {
			showFavouriteNews();
		}
	}

	private void setupTabs() {
		mTabHost = (MaterialTabHost) findViewById(R.id.materialTabHost);
		mTabHost.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent));
		mViewPager = (ViewPager) findViewById(R.id.viewPager);
		mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {
						// Keeps the tab strip in step with swipes and closes an open drawer.
						mTabHost.setSelectedNavigationItem(position);
						if (mDrawerFragment.isDrawerOpen())
							mDrawerFragment.close();
					}
				});
		// Adds one tab per tab title, so the number of tabs matches the adapter count.
		for (int i = 0; i < mAdapter.getCount(); i++) {
			mTabHost.addTab(mTabHost.newTab().setText(getTitle(i))
					.setTypeface(Resources.fontName).setTabListener(this));
		}
	}

	private void setupDrawer() {
		mDrawerFragment = (NavigationDrawer) getSupportFragmentManager()
				.findFragmentById(R.id.fragment_navigation_drawer);
		mDrawerFragment.setUp(R.id.fragment_navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout), mToolbar);
	}

	public void setBackgroundSetting() {

		// The stored int is used as an index into Resources.BACKGROUND, so a value outside that
		// array throws.
		int prefsBackground = getPreferenceInt(PrefsKey.BACKGROUND);
		LinearLayout layout = (LinearLayout) findViewById(R.id.background);
		layout.setBackgroundResource(Resources.BACKGROUND[prefsBackground]);

	}

	// =========GridView============
	private void setupGridView(int position) {
		row = position;
		gridView = (GridView) findViewById(R.id.grid);
		gridView.setAdapter(new GridAdapter(this, Resources.THUMBS[row]));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int index, long id) {
				// In normal mode the tapped index is the column within the current row.
				colomn = index;
				if (isFavourite) {
					// In favourite mode, row and colomn are replaced with the stored location, so
					// openBrowser forwards the site's real coordinates. For example, with list
					// "2-3_0-1_", tapping index 1 sets row 0 and colomn 1, then opens
					// FAVOURATE_URL[0][1].
					row = FAV_LOCATION[index][0];
					colomn = FAV_LOCATION[index][1];
					openBrowser(FAVOURATE_URL[0][index]);
				} else
					openBrowser(Resources.URLS[row][colomn]);
			}

		});
		gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				String favouriteList = getPreference(Constants.FAVOURITE_LIST);
				// The EMPTY marker is treated as an empty list, so the string that gets built
				// never keeps it.
				if (favouriteList.contains(Constants.EMPTY))
					favouriteList = "";

				if (isFavourite) {
					// This rebuilds the token in the same "row-column_" form that the add branch
					// writes, so deletion relies on both places producing identical text. A leading
					// "_" matches whole tokens only, so "1-1_" leaves "11-1_" whole.
					String toDelete = FAV_LOCATION[position][0] + "-"
							+ FAV_LOCATION[position][1] + "_";
					favouriteList = ("_" + favouriteList).replace("_" + toDelete, "_").substring(1);

					// The edited string is saved only if the user confirms in the dialog.
					showDeleteFavouriteDialog(favouriteList);
				} else {
					// In normal mode the grid index is the column within the current row. A token
					// already present, as a whole token, is reported as a duplicate instead of being
					// added twice.
					String add = row + "-" + position + "_";
					// Example: list "11-1_" and token "1-1_" give "_11-1_", which lacks "_1-1_",
					// so the list becomes "11-1_1-1_".
					if (("_" + favouriteList).contains("_" + add)) {
						showNotification(R.string.dialog_previously_added);
					} else {
						favouriteList = favouriteList + add;
						showAddFavouriteDialog(favouriteList, Resources
								.getNewsTitle(Home.this, row, position));
					}
				}
				// Returning true consumes the long press, so no item click follows it.
				return true;
			}
		});
	}

	// =========List view==============
	public void setupFeeListView() {
		feedListView = (ListView) findViewById(R.id.feed_list);
		feedListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Only the position and count are kept; the scroll state is ignored.
				feedVisibleItemPosition = firstVisibleItem;
				feedVisibleItemCount = visibleItemCount;

			}
		});
		feedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// a header row has no link
				if (feedList.get(position).type != Feed.HEADER)
					openDetailBrowser(feedList.get(position).getLink());
			}
		});
	}

	// ===========Tab Listener=================
	@Override
	public void onTabSelected(MaterialTab tab) {
		// Selecting or reselecting a tab moves the pager, closes the drawer and brings back the
		// pager panel.
		mViewPager.setCurrentItem(tab.getPosition());
		if (mDrawerFragment.isDrawerOpen())
			mDrawerFragment.close();
		showPanel(VIEW_PAGER);
	}

	@Override
	public void onTabReselected(MaterialTab tab) {
		mViewPager.setCurrentItem(tab.getPosition());
		if (mDrawerFragment.isDrawerOpen())
			mDrawerFragment.close();
		showPanel(VIEW_PAGER);
	}

	@Override
	public void onTabUnselected(MaterialTab tab) {

	}

	/**
	 * A tap or long press on logo colomn of tab page tabRow. It sets the grid's row as
	 * onDrawerItemClicked does, then goes through the grid's own listeners.
	 */
	public void onPageItemClicked(int tabRow, int colomn, boolean isLongClick) {
		// Clearing favourite mode makes both listeners treat colomn as a column of tabRow. The
		// grid's adapter is left as it is, and the listeners read only the index.
		isFavourite = false;
		row = tabRow;
		if (isLongClick)
			gridView.getOnItemLongClickListener().onItemLongClick(gridView, null, colomn, colomn);
		else
			gridView.getOnItemClickListener().onItemClick(gridView, null, colomn, colomn);
	}

	// ===================Drawer ===============//

	public void onDrawerItemClicked(int position) {
		// Drawer item 0 shows favourites; item p selects row getTitleCount() + p - 1. For example,
		// with 5 tabs, drawer item 2 shows row 6.
		if (position == 0) {
			showFavouriteNews();
		} else {
			isFavourite = false;
			row = getTitleCount() + position - 1;
			gridView.setAdapter(new GridAdapter(this, Resources.THUMBS[row]));
			gridView.deferNotifyDataSetChanged();
			showPanel(GRID_VIEW);
		}
	}

	private void showFavouriteNews() {
		String favouriteList = getPreference(Constants.FAVOURITE_LIST);
		// String.split drops the trailing empty string, so "2-3_0-1_" yields the two tokens "2-3"
		// and "0-1".
		if (!favouriteList.contains(Constants.EMPTY) && !favouriteList.equals("")) {
			isFavourite = true;
			FAV_LOCATION = new int[favouriteList.split("_").length][2];
			FAVOURATE_URL = new String[1][favouriteList.split("_").length];
			FAVOURATE_IMAGE = new Integer[1][favouriteList.split("_").length];
			for (int i = 0; i < favouriteList.split("_").length; i++) {
				// A token that is not two integers joined by "-" throws here, and a pair outside
				// the resource tables throws on the next lines.
				fRow = Integer.parseInt(favouriteList.split("_")[i]
						.split("-")[0]);
				fCol = Integer.parseInt(favouriteList.split("_")[i].split("-")[1]);
				FAVOURATE_IMAGE[0][i] = Resources.THUMBS[fRow][fCol];
				FAVOURATE_URL[0][i] = Resources.URLS[fRow][fCol];
				FAV_LOCATION[i][0] = fRow;
				FAV_LOCATION[i][1] = fCol;
			}

			// Grid positions now line up with FAV_LOCATION and FAVOURATE_URL, which the click
			// listeners rely on.
			gridView.setAdapter(new GridAdapter(this, FAVOURATE_IMAGE[0]));
			gridView.deferNotifyDataSetChanged();
			showPanel(GRID_VIEW);
		} else {
			showNotification(R.string.dialog_favourite_empty_title);
		}
	}

	/**
	 * Any code other than the three panel constants leaves all three panels hidden.
	 */
	private void showPanel(int position) {
		mViewPager.setVisibility(View.GONE);
		gridView.setVisibility(View.GONE);
		feedPanel.setVisibility(View.GONE);
		if (position == VIEW_PAGER)
			mViewPager.setVisibility(View.VISIBLE);
		else if (position == GRID_VIEW)
			gridView.setVisibility(View.VISIBLE);
		else if (position == LIST_VIEW)
			feedPanel.setVisibility(View.VISIBLE);
	}

	// ---------Add Alert dialog for Favourite --------//
	public void showAddFavouriteDialog(final String favouriteList, String NewsName) {

		// The saved colour position indexes the theme colour table, and that value is used as a
		// colour resource for both buttons.
		int colorPosition = getPreferenceInt(PrefsKey.TOOL_TAB_COLOR_POSITION);
		int colorCode = Resources.getThemeColor()[colorPosition];

		new MaterialDialog.Builder(this).cancelable(false)
				.typeface(Typeface.createFromAsset(getAssets(), Resources.fontName), Typeface.createFromAsset(getAssets(), Resources.fontName))
				.title(Methods.getTextFromResource(this, R.string.dialog_favourite_add_title))
				.positiveText(Methods.getTextFromResource(this, R.string.dialog_favourite_add_add)).positiveColorRes(colorCode)
				.negativeText(Methods.getTextFromResource(this, R.string.dialog_favourite_add_no)).negativeColorRes(colorCode)
				.callback(new MaterialDialog.ButtonCallback() {
					@Override
					public void onPositive(MaterialDialog dialog) {
						// The caller has already appended the new token, so saving this string
						// adds the favourite.
						savePreference(Constants.FAVOURITE_LIST, favouriteList);
					}

					@Override
					public void onNeutral(MaterialDialog dialog) {
					}
				}).show();
	}

	// ---------Delete Alert dialog for Favourite --------//
	private void showDeleteFavouriteDialog(final String favouriteList) {

		int colorPosition = getPreferenceInt(PrefsKey.TOOL_TAB_COLOR_POSITION);
		int colorCode = Resources.getThemeColor()[colorPosition];

		new MaterialDialog.Builder(this).cancelable(false)
				.typeface(Typeface.createFromAsset(getAssets(), Resources.fontName), Typeface.createFromAsset(getAssets(), Resources.fontName))
				.title(Methods.getTextFromResource(this, R.string.dialog_favourite_delete_title))
				.positiveText(Methods.getTextFromResource(this, R.string.dialog_favourite_delete_add)).positiveColorRes(colorCode)
				.negativeText(Methods.getTextFromResource(this, R.string.dialog_favourite_delete_no)).negativeColorRes(colorCode)
				.callback(new MaterialDialog.ButtonCallback() {
					@Override
					public void onPositive(MaterialDialog dialog) {
						// Saves the edited list, then goes through drawer item 0 so the favourite
						// grid is rebuilt from the saved string.
						savePreference(Constants.FAVOURITE_LIST, favouriteList);
						onDrawerItemClicked(0);
					}

					@Override
					public void onNegative(MaterialDialog dialog) {
					}
				}).show();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {

		case R.id.btn_settings_feed:
			showFeedSetting();
			break;
		case R.id.btn_down:
			goDown();
			break;
		case R.id.btn_up:
			goUp();
			break;
		case R.id.btn_top:
			goTop();
			break;
		case R.id.btn_bottom:
			goBottom();
			break;
		case R.id.btn_exit:
			feedExit();
			break;
		}
	}

	@Override
	public boolean onLongClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.btn_top:
			// A long press on Top or Bottom jumps at once, without a smooth scroll.
			feedListView.setSelection(0);
			break;
		case R.id.btn_bottom:
			feedListView.setSelection(feedList.size());
			break;
		}
		return false;
	}

	private void goDown() {
		// Scrolls toward the end while trying to keep the bound row visible. For example, with
		// first row 10 and 8 rows visible, the bound is 16, which moves the list about one page.
		feedListView.smoothScrollToPosition(feedList.size(), feedVisibleItemPosition + feedVisibleItemCount - 2);
	}

	private void goUp() {
		// Scrolls toward the top while keeping the current first row in view, which is roughly one
		// page.
		feedListView.smoothScrollToPosition(0, feedVisibleItemPosition);
	}

	private void goTop() {
		feedListView.smoothScrollToPosition(0);
	}

	private void goBottom() {
		feedListView.smoothScrollToPosition(feedList.size());
	}

	private void feedExit() {
		showPanel(VIEW_PAGER);
	}

	private void showFeedSetting() {
		circle.news.bd.feeds.Methods.showNewsSelectionDialog(this);
	}

	public String getTitle(int position) {
		// Reads the title array again on each call; position must be less than getTitleCount().
		return Resources.getTabTitle(this)[position];
	}

	public int getTitleCount() {
		return Resources.getTabTitle(this).length;
	}

	/**
	 * Without a connection no activity starts, and a dialog about internet settings is shown.
	 */
	public void openBrowser(String url) {
		if (isInternetOn()) {
			Intent intent = new Intent(this, Browser.class);
			intent.putExtra("url", url);
			intent.putExtra("activity", url);
			// row and colomn still hold the values from the last grid tap, and in favourite mode
			// those are the stored location.
			intent.putExtra("isShowInDetails", Methods.isShowInDetails(row, colomn));
			intent.putExtra("row", row);
			intent.putExtra("colomn", colomn);
			startActivity(intent);
		} else {
			showInternetSettingDialog();
		}

	}

	public void openDetailBrowser(String url) {
		if (isInternetOn()) {
			Intent intent = new Intent(this, Details.class);
			intent.putExtra("url", url);
			startActivity(intent);
		} else {
			showInternetSettingDialog();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_home, menu);
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Only rate-it returns at once; the other items fall through to the superclass.
		if (id == R.id.rateit) {
			rateIt();
			return true;
		} else if (id == R.id.more_apps) {
			moreApps();
		} else if (id == R.id.share) {
			share();
		} else if (id == R.id.settings) {
			startActivity(new Intent(this, Settings.class));
			// Home is finished after Settings is started.
			finish();
		} else if (id == R.id.rss) {
			// Each tap starts a new task, which clears the list and loads it again.
			new GetFeeds().execute();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Loads the chosen feeds off the UI thread and publishes lists of Feed rows as progress. The
	 * UI thread appends them to feedList and refreshes the adapter.
	 */
	private class GetFeeds extends AsyncTask<String, ArrayList<Feed>, Void> {
		ArrayList<HashMap<String, String>> list;
		ProgressBar pbTop;
		LinearLayout layoutCenterCircle;
		/**
		 * Stays true until the first batch replaces the centre spinner with the top progress bar.
		 */
		boolean flag = true;

		@Override
		protected void onPreExecute() {
			layoutCenterCircle = (LinearLayout) findViewById(R.id.layout_center_circle);
			layoutCenterCircle.setVisibility(View.VISIBLE);

			pbTop = (ProgressBar) findViewById(R.id.pb_top);
			TextView pleaseWait = (TextView) findViewById(R.id.please_wait);
			pleaseWait.setTypeface(Typeface.createFromAsset(getAssets(), Resources.fontName));

			// The list is emptied and a new adapter attached before the background work starts, so
			// stale rows never show.
			feedList.clear();
			feedAdapter = new FeedsAdapter(Home.this, R.layout.item_feed, feedList);
			feedListView.setAdapter(feedAdapter);
			showPanel(LIST_VIEW);
		}

		@Override
		protected Void doInBackground(String... arg0) {

			Integer[] feedNewsPositions = circle.news.bd.feeds.Methods.getFeedNewsList(Home.this);
			// A null selection ends the task without publishing, and onPostExecute then hides both
			// indicators.
			if (feedNewsPositions == null)
				return null;
			// Rows read here; only the UI thread adds them to feedList, in onProgressUpdate.
			ArrayList<Feed> loaded = new ArrayList<Feed>();
			for (int i = 0; i < feedNewsPositions.length; i++) {
				try {
					int newsPos = feedNewsPositions[i];
					// Source position 0 goes through its own parser; every other position uses the
					// general one.
					if (newsPos == 0)
						list = XMLParser.parseProthomAlo(circle.news.bd.feeds.Resources.URLS[newsPos]);
					else
						list = XMLParser.parse(circle.news.bd.feeds.Resources.URLS[newsPos]);

					// Each source that parses gets a header row titled by its position in the feed
					// title table.
					Feed header = new Feed(Feed.HEADER, circle.news.bd.feeds.Resources.getFeedNewsTitle(Home.this)[feedNewsPositions[i]], "");
					loaded.add(header);

					int size = list.size();
					for (int j = 0; j < size; j++) {
						HashMap<String, String> map = list.get(j);
						// Item rows carry the link that opens on click.
						Feed item = new Feed(Feed.ITEM, XMLParser.refine(map.get("title")), map.get("link"));
						loaded.add(item);
					}

					list.clear();
					// Progress is published after sources 0, 5, 10 and so on, and once after the
					// last, so the list refreshes in batches instead of after every source.
					if (i % 5 == 0) {
						this.publishProgress(loaded);
						// A new list is created instead of clearing the old one, because the
						// published list is read later on the UI thread.
						loaded = new ArrayList<Feed>();
					}
				} catch (Exception e) {
					// A source that throws is logged, and the loop goes on with the next source.
					Log.e("xml ex", e.toString());
				}

			}
			// Sends whatever is left after the last batch, even if that is an empty list.
			this.publishProgress(loaded);

			return null;
		}

		@Override
		protected void onProgressUpdate(final ArrayList<Feed>... values) {
			super.onProgressUpdate(values);
			// onProgressUpdate already runs on the UI thread, so runOnUiThread runs this block
			// right away.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					feedList.addAll(values[0]);
					if (flag) {
						layoutCenterCircle.setVisibility(View.GONE);
						pbTop.setVisibility(View.VISIBLE);
						flag = false;
					}
					feedAdapter.notifyDataSetChanged();
					feedListView.deferNotifyDataSetChanged();

				}
			});

		}

		@Override
		protected void onPostExecute(Void result) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					pbTop.setVisibility(View.GONE);
					layoutCenterCircle.setVisibility(View.GONE);
					feedAdapter.notifyDataSetChanged();
					feedListView.deferNotifyDataSetChanged();
					// After loading ends, both indicators are hidden, the list is refreshed and
					// the ad is resumed.
					startAppAd.onResume();
				}
			});

		}

	}

	@Override
	public void onBackPressed() {
		// Back closes the drawer first, then leaves the feed panel for the pager; otherwise it
		// exits, including when the grid panel is showing.
		if (mDrawerFragment.isDrawerOpen())
			mDrawerFragment.close();
		else if (feedPanel.getVisibility() == View.VISIBLE) {
			showPanel(VIEW_PAGER);
		} else {
			super.onBackPressed();
			startAppAd.onBackPressed();
			finish();
		}
	}

	private class ViewPagerAdapter extends FragmentStatePagerAdapter {
		/**
		 * The count is read once, from the tab titles; setCount changes it and tells the pager to
		 * refresh.
		 */
		int count = Resources.getTabTitle(Home.this).length;
		FragmentManager fragmentManager;

		public ViewPagerAdapter(FragmentManager fm) {
			super(fm);
			fragmentManager = fm;
		}

		@Override
		public Fragment getItem(int position) {

			// A new Page is built per position; a state pager may destroy pages off screen and ask
			// for them again.
			return Page.newInstance(position);
		}

		@Override
		public int getCount() {
			return count;
		}

		public void setCount(int count) {
			this.count = count;
			notifyDataSetChanged();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return Resources.getTabTitle(Home.this)[position];
		}
	}

}

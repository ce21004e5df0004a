/*
 * Links the pager and the tab strip in both directions. A swipe marks the matching tab through
 * setSelectedNavigationItem, which calls no listener, and a tab tap moves the pager through the
 * listener methods. Both the page count and the tab count come from getSettingsTabTitle, so they
 * stay equal. setMyTheme(int) recolours the toolbar and the strip together from one index of
 * getThemeColor.
 */
package circle.news.bd.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import circle.news.bd.BaseActivity;
import circle.news.bd.Home;
import circle.news.bd.R;
import circle.news.bd.fragment.SettingsBrowser;
import circle.news.bd.fragment.SettingsGeneral;
import circle.news.bd.fragment.SettingsTheme;
import circle.news.bd.materialtab.MaterialTab;
import circle.news.bd.materialtab.MaterialTabHost;
import circle.news.bd.materialtab.MaterialTabListener;
import circle.news.bd.utils.Resources;

/**
 * The settings screen: General, Browser and Theme tabs. Home finishes when it opens this screen,
 * so leaving it starts Home again, which then shows the saved theme.
 */
public class Settings extends BaseActivity implements MaterialTabListener {

	private Toolbar mToolbar;
	private MaterialTabHost mTabHost;
	private ViewPager mViewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		mToolbar = (Toolbar) findViewById(R.id.app_bar);
		setSupportActionBar(mToolbar);
		mTabHost = (MaterialTabHost) findViewById(R.id.materialTabHost);
		// Set before any tab exists; addTab repaints the selection, so each new tab picks up this
		// accent.
		mTabHost.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent));
		mViewPager = (ViewPager) findViewById(R.id.viewPager);
		mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Positions 0 and 1 are fixed pages. Every later position gets a SettingsTheme
				// built with that position.
				if (position == 0)
					return SettingsGeneral.newInstance();
				if (position == 1)
					return SettingsBrowser.newInstance();
				return SettingsTheme.newInstance(position);
			}

			@Override
			public int getCount() {
				return Resources.getSettingsTabTitle(Settings.this).length;
			}
		});
		mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Uses the method that calls no listener, so a swipe doesn't loop back into
				// setCurrentItem.
				mTabHost.setSelectedNavigationItem(position);
			}
		});
		for (String title : Resources.getSettingsTabTitle(this)) {
			mTabHost.addTab(mTabHost.newTab().setText(title)
					.setTypeface(Resources.fontName).setTabListener(this));
		}
		// Runs after the tabs are added, so the theme applies to a filled strip.
		setMyTheme(mToolbar, mTabHost);
	}

	/** Puts theme colour position on the toolbar and the tabs at once. */
	public void setMyTheme(int position) {
		// The toolbar takes the resource id directly, while the tab host needs it resolved to a
		// colour value.
		mToolbar.setBackgroundResource(Resources.getThemeColor()[position]);
		mTabHost.setPrimaryColor(ContextCompat.getColor(this, Resources.getThemeColor()[position]));
	}

	@Override
	public void onTabSelected(MaterialTab tab) {
		mViewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabReselected(MaterialTab tab) {
		mViewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(MaterialTab tab) {
	}

	@Override
	public void onBackPressed() {
		// finish() after starting Home removes this screen from the back stack.
		startActivity(new Intent(this, Home.class));
		finish();
	}
}

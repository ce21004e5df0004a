/*
 * Lets the user pick a theme colour, a screen background and a news-item frame from three
 * horizontal galleries of image tiles. onCreateView finds the three gallery containers and fills
 * them. Each tile carries its array index as a tag, and its click handler passes that index to
 * applyTheme, setBackgroundSetting or saveItemBackground, which store it in the host Settings
 * activity's preferences. TOOL_TAB_COLOR_POSITION, saved here, is the index the settings dialogs
 * read to tint themselves, so it must stay a valid index into the theme colour array. The class
 * also offers a network check and a dialog that either opens connectivity settings or closes the
 * host.
 */
package circle.news.bd.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import circle.news.bd.R;
import circle.news.bd.settings.Settings;
import circle.news.bd.utils.PrefsKey;
import circle.news.bd.utils.Resources;

public class SettingsTheme extends Fragment {

	Settings activity;
	private LinearLayout layout, bGallery, tGallery, iGallery;
	
	public SettingsTheme() {

	}
	
	public static SettingsTheme newInstance(
			int position) {

		SettingsTheme f = new SettingsTheme();

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		// The cast makes the fragment usable only inside a Settings activity; any other host
		// throws ClassCastException at creation.
		activity = (Settings) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.setting_theme, container, false);
		layout = (LinearLayout) view.findViewById(R.id.background);
		
		bGallery = (LinearLayout) view.findViewById(R.id.bGallery);
		tGallery = (LinearLayout) view.findViewById(R.id.tGallery);
		iGallery = (LinearLayout) view.findViewById(R.id.iGallery);
		
		// The gallery fields must be assigned before these calls, because each config method adds
		// views to its container.
		configThemeGallery();
		configBackgroundGallery();
		configNewsItemGallery();
		
		return view;
		
	}
	
	public void configThemeGallery() {

		for (int i = 0; i < Resources.getThemeColor().length; i++) {

			ImageView imagView = new ImageView(getActivity());
			// LayoutParams sizes are raw pixels, so each theme tile is 140 by 70 pixels whatever
			// the screen density.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(140,
					70);
			lp.setMargins(2, 1, 1, 1);
			imagView.setLayoutParams(lp);

			imagView.setBackgroundResource(Resources.getThemeColor()[i]);
			imagView.setTag(i);
			imagView.setAdjustViewBounds(true);

			imagView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The instanceof check guards the unboxing cast. The tag is the loop index set
					// above, so the position matches the colour this tile shows.
					if (v.getTag() instanceof Integer) {
						int position = (Integer) v.getTag();
						applyTheme(position);

					}
				}
			});
			tGallery.addView(imagView);
		}
	}
	
	public void configBackgroundGallery() {

		for (int i = 0; i < Resources.BACKGROUND.length; i++) {

			ImageView imagView = new ImageView(getActivity());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(140,
					220);
			lp.setMargins(1, 1, 1, 1);
			imagView.setLayoutParams(lp);

			imagView.setBackgroundResource(Resources.BACKGROUND[i]);
			imagView.setTag(i);
			imagView.setAdjustViewBounds(true);

			imagView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (v.getTag() instanceof Integer) {
						int position = (Integer) v.getTag();
						setBackgroundSetting(position);

					}
				}
			});
			bGallery.addView(imagView);
		}
	}

	
	public void configNewsItemGallery() {

		for (int i = 0; i < Resources.ITEM_FRAME.length; i++) {
			
			ImageView imagView = new ImageView(getActivity());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(128,
					64);
			lp.setMargins(3, 2, 3, 2);
			imagView.setLayoutParams(lp);
			
			imagView.setBackgroundResource(Resources.ITEM_FRAME[i]);
			// Every frame tile shows the same sample picture over a different frame background, so
			// only the frame differs between tiles.
			imagView.setImageResource(R.drawable.prothom_alo_model);
			imagView.setTag(i);
			imagView.setAdjustViewBounds(true);

			imagView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (v.getTag() instanceof Integer) {
						int position = (Integer) v.getTag();
						saveItemBackground(position);
					}
				}
			});
			iGallery.addView(imagView);

		}
	}
	
	public void saveItemBackground(int position) {
		activity.savePreference(PrefsKey.FRAME_ITEM,
				position);

		Toast.makeText(activity, "Applied.",
				Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Reapplies the saved background index, which must be within BACKGROUND, or this throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setBackgroundSetting() {
		int prefsBackground = activity
				.getPreferenceInt(PrefsKey.BACKGROUND);
		layout.setBackgroundResource(Resources.BACKGROUND[prefsBackground]);
	}

	/**
	 * Updates the visible background at once, then saves the index so the choice outlives this
	 * screen.
	 */
	public void setBackgroundSetting(int position) {
		layout.setBackgroundResource(Resources.BACKGROUND[position]);
		activity.savePreference(PrefsKey.BACKGROUND, position);
	}
	
	public void applyTheme(int position) {

		// Applies the colour to the host immediately, then saves the same index that the dialogs
		// in these screens use to pick their colour.
		activity.setMyTheme(position);
		activity.savePreference(PrefsKey.TOOL_TAB_COLOR_POSITION, position);
	}
	
	/**
	 * Returns true only when an active network exists and reports itself connected; with no active
	 * network it returns false.
	 */
	public boolean isInternetOn() {
		ConnectivityManager cm = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		} else
			return false;
	}
	
	public void showInternetSettingDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Internet Connection does not exist")
				.setMessage("Do you want to bring up connectivity settings")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						Intent con_intent = new Intent(
								android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS);
						startActivity(con_intent);

					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						// Declining finishes the host activity, so refusing to change connectivity
						// settings leaves this screen.
						getActivity().finish();
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
}

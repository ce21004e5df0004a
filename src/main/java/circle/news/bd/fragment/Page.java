package circle.news.bd.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import circle.news.bd.Home;
import circle.news.bd.adapter.GridAdapter;
import circle.news.bd.utils.Resources;

/**
 * One tab of Home's pager: a grid of the logos of row position of Resources.THUMBS. Taps and long
 * presses go to Home, which opens the paper or offers to add it to the favourites.
 */
public class Page extends Fragment {

	private static final String POSITION = "position";

	public static Page newInstance(int position) {
		Page page = new Page();
		Bundle args = new Bundle();
		args.putInt(POSITION, position);
		page.setArguments(args);
		return page;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final int position = getArguments().getInt(POSITION);
		final Home home = (Home) getActivity();
		GridView grid = new GridView(home);
		grid.setNumColumns(2);
		grid.setGravity(Gravity.CENTER);
		grid.setAdapter(new GridAdapter(home, Resources.THUMBS[position]));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int index, long id) {
				home.onPageItemClicked(position, index, false);
			}
		});
		grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View v, int index, long id) {
				home.onPageItemClicked(position, index, true);
				return true;
			}
		});
		return grid;
	}
}

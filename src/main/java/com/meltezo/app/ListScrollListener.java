package com.meltezo.app;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Clears "listappend" when the list scrolls up. ItemListAdapter2 sets it to "1" when the last
 * row binds.
 */
class ListScrollListener extends RecyclerView.OnScrollListener {
	final AppListFragment fragment;

	ListScrollListener(AppListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
	}
	
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// Clear the append flag when the vertical list scrolls up
		if (dy < 0) {
			this.fragment.settingsPrefs.edit().putString("listappend", "").commit();
		}
		this.fragment.scrollOffset = dy;
	}
}

package com.meltezo.app;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Clears "listappend" when the list scrolls up. ItemListAdapter2 sets it to "1" when the last
 * row binds.
 */
class ListScrollListener extends RecyclerView.OnScrollListener {
	final AppListFragment fragment;

	ListScrollListener(AppListFragment paramAppListFragment) {
		this.fragment = paramAppListFragment;
	}
	
	@Override
	public void onScrollStateChanged(RecyclerView paramRecyclerView, int paramInt) {
		super.onScrollStateChanged(paramRecyclerView, paramInt);
	}
	
	@Override
	public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2) {
		super.onScrolled(paramRecyclerView, paramInt1, paramInt2);
		// Clear the append flag when the vertical list scrolls up
		if (paramInt2 < 0) {
			this.fragment.settingsPrefs.edit().putString("listappend", "").commit();
		}
		this.fragment.scrollOffset = paramInt2;
	}
}

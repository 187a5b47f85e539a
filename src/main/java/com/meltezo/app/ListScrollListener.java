package com.meltezo.app;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Clears "listappend" when the scroll delta shrinks. ItemListAdapter2 sets it to "1" when the last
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
		// Clear the append flag when the horizontal scroll delta drops below the previous one
		if (this.fragment.scrollOffset > paramInt1) {
			this.fragment.settingsPrefs.edit().putString("listappend", "").commit();
		}
		// For example, a previous delta of 5 followed by 2 clears the flag, while 2 followed by 5
		// leaves it as it is.
		this.fragment.scrollOffset = paramInt1;
	}
}

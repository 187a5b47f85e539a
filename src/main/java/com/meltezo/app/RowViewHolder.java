/*
 * View holder that wraps one row view and keeps the PopularAdapter that created it.
 */
package com.meltezo.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RowViewHolder extends RecyclerView.ViewHolder {
	final PopularAdapter owner;

	public RowViewHolder(PopularAdapter paramPopularAdapter, View paramView) {
		super(paramView);
		this.owner = paramPopularAdapter;
	}
}

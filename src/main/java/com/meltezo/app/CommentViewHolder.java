/*
 * Holds one comment row view for the RecyclerView and keeps the MessageAdapter passed at
 * construction.
 */
package com.meltezo.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommentViewHolder extends RecyclerView.ViewHolder {public CommentViewHolder(MessageAdapter adapter, View itemView) {
	super(itemView);
	this.adapter = adapter;
}


	final MessageAdapter adapter;
}

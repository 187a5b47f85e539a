/*
 * Tracks vertical scrolling of the popular list: it stores each scroll delta in the fragment and
 * clears the listpopularend flag on any upward scroll.
 */
package com.meltezo.app;

import androidx.recyclerview.widget.RecyclerView;

class PopularScrollListener extends RecyclerView.OnScrollListener {
    final PopularFragment fragment;
    
     PopularScrollListener(PopularFragment fragment){
         this.fragment = fragment;
    }
    
    
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
    }
    
    
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A negative dy means an upward scroll. For example, dy of -12 clears the flag, while 12
        // leaves it as the adapter last set it.
        if (dy < 0) {
            fragment.settingsPrefs.edit().putString("listpopularend", "").commit();
        }
        fragment.lastScrollY = dy;
    }
}

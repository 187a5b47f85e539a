/*
 * Posted by GanDayDataListener. It places recyclerNew's item at index 1 flush with the start edge.
 * The cast relies on configureViews installing a LinearLayoutManager.
 */
package com.meltezo.app;

import androidx.recyclerview.widget.LinearLayoutManager;

class ScrollToFirstRunnable implements Runnable {
    final GanDayDataListener listener;

    ScrollToFirstRunnable(GanDayDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ((LinearLayoutManager) listener.listener.fragment.recyclerNew.getLayoutManager()).scrollToPositionWithOffset(1, 0);
    }
}

/*
 * Posted by scrollToLatest after 100 ms to animate recyclerNew back to its first item.
 */
package com.meltezo.app;

class ScrollToTopRunnable implements Runnable {
    final HomeFragment fragment;

    ScrollToTopRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.recyclerNew.smoothScrollToPosition(0);
    }
}

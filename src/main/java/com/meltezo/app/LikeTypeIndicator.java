/*
 * GenericTypeIndicator subclass fixing the HashMap<String, Object> type, so LikeListener2 can read
 * each child snapshot as a map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LikeTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final LikeListener2 listener;

    LikeTypeIndicator(LikeListener2 listener) {
        this.listener = listener;
    }
}

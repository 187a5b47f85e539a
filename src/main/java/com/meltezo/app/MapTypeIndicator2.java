package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing lets Firebase read the HashMap<String, Object> type argument at runtime.
 */
class MapTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final LoadDataListener listener;

    MapTypeIndicator2(LoadDataListener listener) {
        this.listener = listener;
    }
}

/*
 * Subclass of GenericTypeIndicator that fixes the HashMap<String, Object> type, so
 * DataLoadListener can read each child snapshot as that map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class DataTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final DataLoadListener listener;

    DataTypeIndicator(DataLoadListener listener) {
        this.listener = listener;
    }
}

/*
 * Type token that lets HomeChangedValueListener read each child snapshot as HashMap<String,
 * Object>, keeping a reference to that listener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeChangedItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChangedValueListener listener;
    HomeChangedItemTypeIndicator(final HomeChangedValueListener ctx) {
        listener = ctx;
    }
}

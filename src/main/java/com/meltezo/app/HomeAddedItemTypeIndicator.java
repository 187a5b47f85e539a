/*
 * Type token that lets HomeAddedValueListener read each child snapshot as HashMap<String, Object>,
 * keeping that listener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeAddedItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeAddedValueListener listener;
    HomeAddedItemTypeIndicator(final HomeAddedValueListener ctx) {
        listener = ctx;
    }
}

/*
 * Type token that lets CounterRemovedValueListener read each child snapshot as HashMap<String,
 * Object>, keeping a reference to the listener that created it.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CounterRemovedItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final CounterRemovedValueListener listener;
    CounterRemovedItemTypeIndicator(final CounterRemovedValueListener ctx) {
        listener = ctx;
    }
}

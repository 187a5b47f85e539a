/*
 * Type token that lets CounterChangedValueListener read each child snapshot as HashMap<String,
 * Object>, keeping a reference to the listener that created it.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CounterChangedItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final CounterChangedValueListener listener;
    CounterChangedItemTypeIndicator(final CounterChangedValueListener ctx) {
        listener = ctx;
    }
}

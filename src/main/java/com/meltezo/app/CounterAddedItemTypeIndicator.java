/*
 * Type token that lets CounterAddedValueListener read each child snapshot as HashMap<String,
 * Object>, keeping a reference to the listener that created it.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CounterAddedItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final CounterAddedValueListener listener;
    CounterAddedItemTypeIndicator(final CounterAddedValueListener ctx) {
        listener = ctx;
    }
}

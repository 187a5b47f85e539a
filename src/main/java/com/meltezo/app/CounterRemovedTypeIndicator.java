/*
 * Type token that lets HomeCounterChildEventListener read a removed child as HashMap<String,
 * Object>, keeping a reference to the listener that created it.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CounterRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeCounterChildEventListener listener;
    CounterRemovedTypeIndicator(final HomeCounterChildEventListener ctx) {
        listener = ctx;
    }
}

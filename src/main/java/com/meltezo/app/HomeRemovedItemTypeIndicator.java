/*
 * Type token that lets HomeRemovedValueListener read each child snapshot as HashMap<String,
 * Object>, keeping a reference to that listener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeRemovedItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeRemovedValueListener listener;
    HomeRemovedItemTypeIndicator(final HomeRemovedValueListener ctx) {
        listener = ctx;
    }
}

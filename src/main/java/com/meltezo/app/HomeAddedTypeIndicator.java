/*
 * Type token that lets HomeChildEventListener read an added child as HashMap<String, Object>,
 * keeping that listener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildEventListener listener;
    HomeAddedTypeIndicator(final HomeChildEventListener ctx) {
        listener = ctx;
    }
}

/*
 * Type token that lets HomeChildEventListener read a changed child as HashMap<String, Object>,
 * keeping that listener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildEventListener listener;
    HomeChangedTypeIndicator(final HomeChildEventListener ctx) {
        listener = ctx;
    }
}

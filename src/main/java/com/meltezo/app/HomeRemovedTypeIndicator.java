/*
 * Type token that lets HomeChildEventListener read a removed child as HashMap<String, Object>,
 * keeping that listener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildEventListener listener;
    HomeRemovedTypeIndicator(final HomeChildEventListener ctx) {
        listener = ctx;
    }
}

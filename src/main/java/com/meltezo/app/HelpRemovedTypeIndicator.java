/*
 * Type token that lets HelpChildEventListener read a removed child as HashMap<String, Object>,
 * keeping a reference to that listener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HelpRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HelpChildEventListener listener;
    HelpRemovedTypeIndicator(final HelpChildEventListener ctx) {
        listener = ctx;
    }
}

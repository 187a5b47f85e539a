/*
 * Type token that lets HelpChildEventListener read a changed child as HashMap<String, Object>,
 * keeping a reference to that listener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HelpChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HelpChildEventListener listener;
    HelpChangedTypeIndicator(final HelpChildEventListener ctx) {
        listener = ctx;
    }
}

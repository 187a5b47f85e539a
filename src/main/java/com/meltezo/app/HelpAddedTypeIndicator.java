/*
 * Type token that lets HelpChildEventListener read an added child as HashMap<String, Object>,
 * keeping a reference to that listener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HelpAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HelpChildEventListener listener;
    HelpAddedTypeIndicator(final HelpChildEventListener ctx) {
        listener = ctx;
    }
}

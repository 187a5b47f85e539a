/*
 * Carries the HashMap<String, Object> target type through a subclass so that Firebase snapshots
 * can be read as maps.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator3 extends GenericTypeIndicator<HashMap<String, Object>> {
    final NoteListListener listener;

    MapTypeIndicator3(NoteListListener listener) {
        this.listener = listener;
    }
}

/*
 * GenericTypeIndicator subclass whose captured type lets onChildChanged in GanDayChildListener
 * read a snapshot as HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final GanDayChildListener listener;

    ChildChangedTypeToken(GanDayChildListener listener) {
        this.listener = listener;
    }
}

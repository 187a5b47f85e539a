/*
 * GenericTypeIndicator subclass whose captured type lets onChildAdded in GanDayChildListener
 * convert a snapshot into HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final GanDayChildListener listener;

    ChildAddedTypeToken(GanDayChildListener listener) {
        this.listener = listener;
    }
}

/*
 * Carries the HashMap<String, Object> type to Firebase's getValue so that each child is
 * deserialised as a generic map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HistoryTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HistoryLoadListener owner;

    HistoryTypeIndicator(HistoryLoadListener owner) {
        this.owner = owner;
    }
}

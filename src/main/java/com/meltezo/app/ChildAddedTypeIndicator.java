/*
 * Subclassing GenericTypeIndicator keeps the HashMap<String,Object> type at runtime, so Firebase
 * can decode a snapshot into that map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeIndicator
        extends GenericTypeIndicator<HashMap<String,Object>> {
    final MinivChildListener outer;

    ChildAddedTypeIndicator(MinivChildListener outer) {
        this.outer = outer;
    }
}

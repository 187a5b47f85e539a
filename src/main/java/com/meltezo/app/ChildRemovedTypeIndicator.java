/*
 * Type token letting Firebase decode a removed child's snapshot into HashMap<String,Object>; the
 * outer listener is only stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedTypeIndicator
        extends GenericTypeIndicator<HashMap<String, Object>> {
    final MinivChildListener outer;

    ChildRemovedTypeIndicator(MinivChildListener outer) {
        this.outer = outer;
    }
}

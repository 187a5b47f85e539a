/*
 * Type token letting Firebase decode a changed child's snapshot into HashMap<String,Object>; the
 * outer listener is only stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeIndicator
        extends GenericTypeIndicator<HashMap<String, Object>> {
    final MinivChildListener outer;

    ChildChangedTypeIndicator(MinivChildListener outer) {
        this.outer = outer;
    }
}

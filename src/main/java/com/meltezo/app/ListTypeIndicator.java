/*
 * Type token letting Firebase decode each child into HashMap<String,Object>; the ListValueListener
 * is only stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListTypeIndicator
        extends GenericTypeIndicator<HashMap<String, Object>> {
    final ListValueListener outer;

    ListTypeIndicator(ListValueListener outer) {
        this.outer = outer;
    }
}

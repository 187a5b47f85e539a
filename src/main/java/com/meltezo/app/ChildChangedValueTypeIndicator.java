/*
 * Type token that lets Firebase decode each child of the full reread into HashMap<String,Object>;
 * the outer reference is only stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedValueTypeIndicator
        extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildChangedValueListener outer;

    ChildChangedValueTypeIndicator(ChildChangedValueListener outer) {
        this.outer = outer;
    }
}

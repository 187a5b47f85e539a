/*
 * Type token that lets ChildChangedValueListener2 decode each child as a HashMap of String to
 * Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedItemTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final ChildChangedValueListener2 parent;

    ChildChangedItemTypeToken(ChildChangedValueListener2 parent) {
        this.parent = parent;
    }
}

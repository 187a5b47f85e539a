/*
 * Type token that lets ChildRemovedValueListener2 decode each child as a HashMap of String to
 * Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedItemTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final ChildRemovedValueListener2 parent;

    ChildRemovedItemTypeToken(ChildRemovedValueListener2 parent) {
        this.parent = parent;
    }
}

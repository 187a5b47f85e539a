/*
 * Type token that lets ChildAddedValueListener decode each child as a HashMap of String to Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedItemTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final ChildAddedValueListener parent;

    ChildAddedItemTypeToken(ChildAddedValueListener parent) {
        this.parent = parent;
    }
}

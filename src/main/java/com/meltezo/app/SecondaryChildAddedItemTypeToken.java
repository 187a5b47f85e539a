/*
 * Type token that lets SecondaryChildAddedValueListener decode each child as a HashMap of String
 * to Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondaryChildAddedItemTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final SecondaryChildAddedValueListener parent;

    SecondaryChildAddedItemTypeToken(SecondaryChildAddedValueListener parent) {
        this.parent = parent;
    }
}

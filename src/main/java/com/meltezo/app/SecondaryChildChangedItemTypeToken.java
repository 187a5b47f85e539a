/*
 * Type token that lets SecondaryChildChangedValueListener decode each child as a HashMap of String
 * to Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondaryChildChangedItemTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final SecondaryChildChangedValueListener parent;

    SecondaryChildChangedItemTypeToken(SecondaryChildChangedValueListener parent) {
        this.parent = parent;
    }
}

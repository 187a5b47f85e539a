/*
 * Type token that lets SecondaryChildRemovedValueListener decode each child as a HashMap of String
 * to Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondaryChildRemovedItemTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final SecondaryChildRemovedValueListener parent;

    SecondaryChildRemovedItemTypeToken(SecondaryChildRemovedValueListener parent) {
        this.parent = parent;
    }
}

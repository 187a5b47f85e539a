/*
 * Type token that lets SecondaryMessageChildListener decode a removed child as a String-to-Object
 * HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondaryChildRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final SecondaryMessageChildListener parent;

    SecondaryChildRemovedTypeToken(SecondaryMessageChildListener parent) {
        this.parent = parent;
    }
}

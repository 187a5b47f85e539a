/*
 * Type token that lets SecondaryMessageChildListener decode a changed child as a String-to-Object
 * HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondaryChildChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final SecondaryMessageChildListener parent;

    SecondaryChildChangedTypeToken(SecondaryMessageChildListener parent) {
        this.parent = parent;
    }
}

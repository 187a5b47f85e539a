/*
 * Type token that lets SecondaryMessageChildListener decode an added child as a String-to-Object
 * HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondaryChildAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final SecondaryMessageChildListener parent;

    SecondaryChildAddedTypeToken(SecondaryMessageChildListener parent) {
        this.parent = parent;
    }
}

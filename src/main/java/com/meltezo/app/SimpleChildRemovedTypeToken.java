/*
 * Type token that lets SimpleMessageChildListener decode a removed child as a String-to-Object
 * HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SimpleChildRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final SimpleMessageChildListener parent;

    SimpleChildRemovedTypeToken(SimpleMessageChildListener parent) {
        this.parent = parent;
    }
}

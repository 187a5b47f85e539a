/*
 * Type token that lets SimpleMessageChildListener decode a changed child as a String-to-Object
 * HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SimpleChildChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final SimpleMessageChildListener parent;

    SimpleChildChangedTypeToken(SimpleMessageChildListener parent) {
        this.parent = parent;
    }
}

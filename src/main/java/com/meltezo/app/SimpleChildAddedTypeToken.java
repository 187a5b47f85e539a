/*
 * Type token that lets SimpleMessageChildListener decode an added child as a String-to-Object
 * HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SimpleChildAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final SimpleMessageChildListener parent;

    SimpleChildAddedTypeToken(SimpleMessageChildListener parent) {
        this.parent = parent;
    }
}

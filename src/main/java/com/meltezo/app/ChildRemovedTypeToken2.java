/*
 * Type token that lets MessageChildListener decode a removed child as a String-to-Object HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {

    final MessageChildListener parent;

    ChildRemovedTypeToken2(MessageChildListener parent) {
        this.parent = parent;
    }
}

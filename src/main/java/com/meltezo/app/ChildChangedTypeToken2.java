/*
 * Type token that lets MessageChildListener decode a changed child as a String-to-Object HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {

    final MessageChildListener parent;

    ChildChangedTypeToken2(MessageChildListener parent) {
        this.parent = parent;
    }
}

/*
 * Type token that lets MessageChildListener decode an added child as a String-to-Object HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {

    final MessageChildListener parent;

    ChildAddedTypeToken2(MessageChildListener parent) {
        this.parent = parent;
    }
}

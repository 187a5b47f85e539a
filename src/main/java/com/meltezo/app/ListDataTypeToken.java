/*
 * Carries the HashMap<String, Object> type to Firebase's getValue; holds a ListDataListener owner.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListDataTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ListDataListener owner;

    ListDataTypeToken(ListDataListener owner) {
        this.owner = owner;
    }
}

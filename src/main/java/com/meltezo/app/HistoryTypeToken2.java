/*
 * Type token that lets ChatHistoryListener decode each child as a HashMap of String to Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HistoryTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {

    final ChatHistoryListener parent;

    HistoryTypeToken2(ChatHistoryListener parent) {
        this.parent = parent;
    }
}

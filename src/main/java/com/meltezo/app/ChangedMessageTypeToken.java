/*
 * Type token that lets Firebase decode a changed child as HashMap<String, Object> in
 * ChatChildListener.onChildChanged.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedMessageTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChatChildListener listener;
    
    ChangedMessageTypeToken(ChatChildListener listener2) {
        listener = listener2;
    }
}

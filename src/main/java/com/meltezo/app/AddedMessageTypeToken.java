/*
 * Type token that lets Firebase decode a snapshot as HashMap<String, Object> when
 * ChatChildListener handles an added child.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedMessageTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChatChildListener listener;
    
    AddedMessageTypeToken(ChatChildListener listener2) {
        listener = listener2;
    }
}

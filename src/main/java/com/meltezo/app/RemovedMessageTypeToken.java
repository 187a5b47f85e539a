/*
 * Type token that lets Firebase decode a removed child as HashMap<String, Object> in
 * ChatChildListener.onChildRemoved.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedMessageTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChatChildListener listener;
    
    RemovedMessageTypeToken(ChatChildListener listener2) {
        listener = listener2;
    }
}

/*
 * Type token that lets Firebase decode a removed child as HashMap<String, Object> in
 * MessagesChildListener.onChildRemoved.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedLoadTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final MessagesChildListener listener;
    
    RemovedLoadTypeToken(MessagesChildListener listener2) {
        listener = listener2;
    }
}

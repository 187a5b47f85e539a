/*
 * Type token that lets Firebase decode a changed child as HashMap<String, Object> in
 * MessagesChildListener.onChildChanged.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedLoadTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final MessagesChildListener listener;
    
    ChangedLoadTypeToken(MessagesChildListener listener2) {
        listener = listener2;
    }
}

/*
 * Type token that lets Firebase decode a snapshot as HashMap<String, Object>;
 * MessagesChildListener creates one for each added child.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedLoadTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final MessagesChildListener listener;
    
    AddedLoadTypeToken(MessagesChildListener listener2) {
        listener = listener2;
    }
}

/*
 * Type token letting Firebase decode each child of a full topic read as HashMap<String, Object>
 * inside ChangedLoadListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedLoadListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChangedLoadListener listener;
    
    ChangedLoadListTypeToken(ChangedLoadListener listener2) {
        listener = listener2;
    }
}

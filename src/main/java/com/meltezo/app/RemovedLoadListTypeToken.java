/*
 * Type token letting Firebase decode each child of the full topic read inside RemovedLoadListener
 * as HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedLoadListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RemovedLoadListener listener;
    
    RemovedLoadListTypeToken(RemovedLoadListener listener2) {
        listener = listener2;
    }
}

/*
 * Type token that lets Firebase decode each child of the added-child reload as HashMap<String,
 * Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class InitialLoadTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final InitialLoadListener listener;
    
    InitialLoadTypeToken(InitialLoadListener listener2) {
        listener = listener2;
    }
}

/*
 * Type token that lets Firebase read a snapshot as HashMap<String,Object>; it only stores the
 * LogChildListenerE passed in.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final LogChildListenerE outer;

    MapTypeIndicator(LogChildListenerE outer) {
        this.outer = outer;
    }
}

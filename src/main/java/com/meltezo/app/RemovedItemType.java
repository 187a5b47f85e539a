/*
 * Type token that lets Firebase read a removed child as a string-keyed map; it keeps the listener
 * that created it.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedItemType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PopularChildListener listener;
    
     RemovedItemType(PopularChildListener listener){
         super();
         this.listener = listener;
    }
}

/*
 * Type token for reading each child of a full-list read as a string-keyed map; it keeps the
 * listener that created it.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedListType extends GenericTypeIndicator<HashMap<String, Object>> {
    final RemovedListListener listener;
    
     RemovedListType(RemovedListListener listener){
         super();
         this.listener = listener;
    }
}

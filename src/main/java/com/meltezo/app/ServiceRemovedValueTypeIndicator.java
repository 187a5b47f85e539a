/*
 * Type token that lets Firebase decode each child of the full reread into HashMap<String,Object>;
 * the outer reference is only stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ServiceRemovedValueTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final ServiceRemovedValueListener outer;
    ServiceRemovedValueTypeIndicator(ServiceRemovedValueListener outer) {
        this.outer = outer;
    }
}

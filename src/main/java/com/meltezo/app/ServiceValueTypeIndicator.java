/*
 * Type token letting Firebase decode each child of the full reread into HashMap<String,Object>;
 * the outer reference is only stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ServiceValueTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final ServiceValueListener outer;
    ServiceValueTypeIndicator(ServiceValueListener outer) {
        this.outer = outer;
    }
}

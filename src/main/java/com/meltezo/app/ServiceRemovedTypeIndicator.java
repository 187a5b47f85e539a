/*
 * Type token letting Firebase decode a removed child into HashMap<String,Object>; the
 * ServiceChildListener is only stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ServiceRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final ServiceChildListener outer;
    ServiceRemovedTypeIndicator(ServiceChildListener outer) {
        this.outer = outer;
    }
}

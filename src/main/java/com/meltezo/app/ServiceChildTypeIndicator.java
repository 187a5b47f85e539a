/*
 * Type token letting Firebase decode an added child into HashMap<String,Object>; the
 * ServiceChildListener is only stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ServiceChildTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final ServiceChildListener outer;
    ServiceChildTypeIndicator(ServiceChildListener outer) {
        this.outer = outer;
    }
}

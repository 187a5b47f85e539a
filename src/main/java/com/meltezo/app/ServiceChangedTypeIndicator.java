/*
 * Type token letting Firebase decode a changed child into HashMap<String,Object>; the
 * ServiceChildListener is only stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ServiceChangedTypeIndicator
        extends GenericTypeIndicator<HashMap<String,Object>> {
    final ServiceChildListener outer;
    ServiceChangedTypeIndicator(ServiceChildListener outer) {
        this.outer = outer;
    }
}

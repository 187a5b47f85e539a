/*
 * GenericTypeIndicator subclass that gives GanDayDataListener's getValue calls the HashMap<String,
 * Object> target type for each child.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class GanDayTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final GanDayDataListener listener;

    GanDayTypeToken(GanDayDataListener listener) {
        this.listener = listener;
    }
}

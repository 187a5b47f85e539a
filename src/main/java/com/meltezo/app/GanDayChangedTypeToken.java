/*
 * GenericTypeIndicator subclass that gives GanDayChangedDataListener's getValue calls the
 * HashMap<String, Object> target type for each child.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class GanDayChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final GanDayChangedDataListener listener;

    GanDayChangedTypeToken(GanDayChangedDataListener listener) {
        this.listener = listener;
    }
}

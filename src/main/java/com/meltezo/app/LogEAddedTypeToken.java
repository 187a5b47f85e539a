/*
 * Carries HashMap<String, Object> to getValue for LogChildListenerE's added-child callback.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LogEAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final LogChildListenerE owner;

    LogEAddedTypeToken(LogChildListenerE owner) {
        this.owner = owner;
    }
}

/*
 * Carries HashMap<String, Object> to getValue for LogChildListenerD's added-child callback.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LogDAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final LogChildListenerD owner;

    LogDAddedTypeToken(LogChildListenerD owner) {
        this.owner = owner;
    }
}

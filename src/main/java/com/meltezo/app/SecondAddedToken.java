/*
 * Type token that SecondChildListener uses to decode an added child as a HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondAddedToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SecondChildListener owner;
    SecondAddedToken(SecondChildListener owner) {
        this.owner = owner;
    }
}

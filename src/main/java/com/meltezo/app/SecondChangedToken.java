/*
 * Type token that SecondChildListener creates for a changed child, decoding it as a
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondChangedToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SecondChildListener owner;
    SecondChangedToken(SecondChildListener owner) {
        this.owner = owner;
    }
}

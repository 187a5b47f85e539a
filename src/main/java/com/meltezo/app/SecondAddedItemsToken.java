/*
 * Type token that SecondAddedListener creates per read to decode each chobanmoiRef child as a
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondAddedItemsToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SecondAddedListener owner;
    SecondAddedItemsToken(SecondAddedListener owner) {
        this.owner = owner;
    }
}

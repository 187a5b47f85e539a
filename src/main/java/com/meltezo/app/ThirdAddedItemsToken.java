/*
 * Type token that ThirdAddedListener uses to decode nenthuRef children as HashMap<String, Object>
 * values.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ThirdAddedItemsToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ThirdAddedListener owner;
    ThirdAddedItemsToken(ThirdAddedListener owner) {
        this.owner = owner;
    }
}

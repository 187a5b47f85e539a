/*
 * Type token that SecondChangedListener builds once per read to decode chobanmoiRef children for
 * chobanmoiItems.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondChangedItemsToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SecondChangedListener owner;
    SecondChangedItemsToken(SecondChangedListener owner) {
        this.owner = owner;
    }
}

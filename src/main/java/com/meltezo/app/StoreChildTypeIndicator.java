/*
 * Concrete GenericTypeIndicator subclass that StoreChildListener uses to read an added child as a
 * String-keyed HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class StoreChildTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final StoreChildListener owner;
    StoreChildTypeIndicator(StoreChildListener owner) { this.owner = owner; }
}

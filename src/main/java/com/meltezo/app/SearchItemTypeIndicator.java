/*
 * Concrete GenericTypeIndicator subclass that lets SearchDataListener read each snapshot as a
 * String-to-Object HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SearchItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final SearchDataListener owner;
    SearchItemTypeIndicator(SearchDataListener owner) { this.owner = owner; }
}

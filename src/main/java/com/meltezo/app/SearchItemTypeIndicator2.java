/*
 * Type token that lets HelpSearchValueListener read each search result child as HashMap<String,
 * Object>, keeping that listener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SearchItemTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final HelpSearchValueListener listener;

    SearchItemTypeIndicator2(HelpSearchValueListener ctx) {
        listener = ctx;
    }
}

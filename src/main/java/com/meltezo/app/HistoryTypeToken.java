/*
 * Named GenericTypeIndicator subclass whose type argument lets HistoryListener read each child as
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HistoryTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final HistoryListener listener;
HistoryTypeToken(HistoryListener HistoryListeners) {
this.listener = HistoryListeners;
}
}

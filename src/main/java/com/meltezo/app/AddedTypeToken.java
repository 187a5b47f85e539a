/*
 * GenericTypeIndicator subclass whose type argument lets ChildEventWatcher read an added child as
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final ChildEventWatcher watcher;
AddedTypeToken(ChildEventWatcher ChildEventWatchers) {
this.watcher = ChildEventWatchers;
}
}

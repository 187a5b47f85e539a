/*
 * GenericTypeIndicator subclass whose type argument lets ChildEventWatcher read a changed child as
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final ChildEventWatcher watcher;
ChangedTypeToken(ChildEventWatcher ChildEventWatchers) {
this.watcher = ChildEventWatchers;
}
}

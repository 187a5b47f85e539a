/*
 * Named GenericTypeIndicator subclass whose type argument lets ChangedChildLoader read each child
 * as HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final ChangedChildLoader loader;
ChangedListTypeToken(ChangedChildLoader ChangedChildLoaders) {
this.loader = ChangedChildLoaders;
}
}

/*
 * Named GenericTypeIndicator subclass whose type argument lets AddedChildLoader read each child as
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final AddedChildLoader loader;
AddedListTypeToken(AddedChildLoader AddedChildLoaders) {
this.loader = AddedChildLoaders;
}
}

/*
 * Named GenericTypeIndicator subclass whose type argument lets RemovedChildLoader read each child
 * as HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final RemovedChildLoader loader;
RemovedListTypeToken(RemovedChildLoader RemovedChildLoaders) {
this.loader = RemovedChildLoaders;
}
}

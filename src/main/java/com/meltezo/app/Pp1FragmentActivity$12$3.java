/*
 * Type token so a Firebase database snapshot decodes into HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class Pp1FragmentActivity$12$3 extends GenericTypeIndicator<HashMap<String, Object>> {
    public Pp1FragmentActivity$12$3(Pp1FragmentActivity12Scope scope) {}
}

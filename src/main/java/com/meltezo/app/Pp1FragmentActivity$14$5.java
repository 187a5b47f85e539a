/*
 * Type token so a Firebase database snapshot decodes into HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class Pp1FragmentActivity$14$5 extends GenericTypeIndicator<HashMap<String, Object>> {
    public Pp1FragmentActivity$14$5(Pp1FragmentActivity14Scope scope) {}
}

/*
 * Anonymous-style type token letting database snapshots deserialize as HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class Pp1FragmentActivity$10$6$1 extends GenericTypeIndicator<HashMap<String, Object>> {
    public Pp1FragmentActivity$10$6$1(Pp1FragmentActivity106Scope scope) {}
}

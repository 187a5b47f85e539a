/*
 * Type token letting database snapshots deserialize as HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class Pp2FragmentActivity$2$2$1 extends GenericTypeIndicator<HashMap<String, Object>> {
    public Pp2FragmentActivity$2$2$1(Pp2FragmentActivity22Scope scope) {}
}

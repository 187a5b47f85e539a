/*
 * Type token that lets Firebase Database read a snapshot as a HashMap of string keys to values,
 * since the subclass keeps that generic type.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator4 extends GenericTypeIndicator<HashMap<String, Object>> {
    final FirebaseChildListener listener;

    MapTypeIndicator4(FirebaseChildListener firebaseChildListener)
	{
        listener = firebaseChildListener;
    }
}

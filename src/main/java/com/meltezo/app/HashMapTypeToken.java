/*
 * A Gson type token that captures HashMap<String, Object>, so parsed data keeps its generic map
 * type.
 */
package com.meltezo.app;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final AddToVecCallback owner;

    HashMapTypeToken(AddToVecCallback owner) {
        this.owner = owner;
    }
}

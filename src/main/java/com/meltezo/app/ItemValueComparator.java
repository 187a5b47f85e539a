/*
 * Orders item maps by the value under one key. Values are compared numerically when both parse as
 * doubles, and in string order otherwise.
 */
package com.meltezo.app;

import java.util.Comparator;
import java.util.HashMap;

class ItemValueComparator implements Comparator {
    final ChontepActivity activity;
    private final String key;

    ItemValueComparator(ChontepActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    public int compareValues(HashMap<String, Object> a, HashMap<String, Object> b) {
        try {
            // For example, "9" sorts before "10" numerically, while "abc" against "10" falls back
            // to string order. Every map must hold the key.
            return Double.compare(Double.parseDouble(a.get(key).toString()), Double.parseDouble(b.get(key).toString()));
        } catch (NumberFormatException nfe) {
            return a.get(key).toString().compareTo(b.get(key).toString());
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareValues((HashMap<String, Object>) o1, (HashMap<String, Object>) o2);
    }
}

/*
 * Handles a tap on a card by copying that item's fields into the fragment's shared launchIntent as
 * string extras and then starting an activity with it. The language preference decides whether the
 * English-suffixed keys or the plain keys fill the ten, ghichu and noidung extras. Every other
 * extra uses the same key on both sides. Items with a "pre" key open ConhanthActivity, and all
 * others open ChitietActivity.
 */
package com.meltezo.app;

import android.view.View;

/**
 * Each optional field missing from the map is sent as an empty string, so the receiver finds every
 * extra set. "id" has no fallback: get returns null for a missing key, and toString then throws a
 * NullPointerException. The Intent belongs to the fragment and is reused, and each click rewrites
 * its extras and target class before startActivity. Only the "pre" branch adds "dong". Example:
 * with "ngonngu" set to "en" and a map holding only tenen and id, ten gets the tenen value, ghichu
 * and noidung are empty, and the six other optional extras are empty.
 */
class ItemClickListener3 implements View.OnClickListener { @Override public void onClick(View v) { if (adapter.fragment.languagePrefs.getString("ngonngu", "").contains("en")) { if (adapter._data.get((int)position).containsKey("tenen")) { adapter.fragment.launchIntent.putExtra("ten", adapter._data.get((int)position).get("tenen").toString()); } else { adapter.fragment.launchIntent.putExtra("ten", ""); } if (adapter._data.get((int)position).containsKey("ghichuen")) { adapter.fragment.launchIntent.putExtra("ghichu", adapter._data.get((int)position).get("ghichuen").toString()); } else { adapter.fragment.launchIntent.putExtra("ghichu", ""); } if (!adapter._data.get((int)position).containsKey("noidungen")) { adapter.fragment.launchIntent.putExtra("noidung", ""); } else { adapter.fragment.launchIntent.putExtra("noidung", adapter._data.get((int)position).get("noidungen").toString()); } } else { if (adapter._data.get((int)position).containsKey("ten")) { adapter.fragment.launchIntent.putExtra("ten", adapter._data.get((int)position).get("ten").toString()); } else { adapter.fragment.launchIntent.putExtra("ten", ""); } if (adapter._data.get((int)position).containsKey("ghichu")) { adapter.fragment.launchIntent.putExtra("ghichu", adapter._data.get((int)position).get("ghichu").toString()); } else { adapter.fragment.launchIntent.putExtra("ghichu", ""); } if (!adapter._data.get((int)position).containsKey("noidung")) { adapter.fragment.launchIntent.putExtra("noidung", ""); } else { adapter.fragment.launchIntent.putExtra("noidung", adapter._data.get((int)position).get("noidung").toString()); } } if (adapter._data.get((int)position).containsKey("video")) { adapter.fragment.launchIntent.putExtra("video", adapter._data.get((int)position).get("video").toString()); } else { adapter.fragment.launchIntent.putExtra("video", ""); } if (adapter._data.get((int)position).containsKey("dulieu1")) { adapter.fragment.launchIntent.putExtra("dulieu1", adapter._data.get((int)position).get("dulieu1").toString()); } else { adapter.fragment.launchIntent.putExtra("dulieu1", ""); } if (adapter._data.get((int)position).containsKey("dulieu2")) { adapter.fragment.launchIntent.putExtra("dulieu2", adapter._data.get((int)position).get("dulieu2").toString()); } else { adapter.fragment.launchIntent.putExtra("dulieu2", ""); } if (adapter._data.get((int)position).containsKey("anh")) { adapter.fragment.launchIntent.putExtra("anh", adapter._data.get((int)position).get("anh").toString()); } else { adapter.fragment.launchIntent.putExtra("anh", ""); } if (adapter._data.get((int)position).containsKey("cqcm")) { adapter.fragment.launchIntent.putExtra("cqcm", adapter._data.get((int)position).get("cqcm").toString()); } else { adapter.fragment.launchIntent.putExtra("cqcm", ""); } if (adapter._data.get((int)position).containsKey("vectras")) { adapter.fragment.launchIntent.putExtra("vectras", adapter._data.get((int)position).get("vectras").toString()); } else { adapter.fragment.launchIntent.putExtra("vectras", ""); } adapter.fragment.launchIntent.putExtra("id", adapter._data.get((int)position).get("id").toString()); if (adapter._data.get((int)position).containsKey("pre")) { adapter.fragment.launchIntent.setClass(adapter.fragment.getContext().getApplicationContext(), ConhanthActivity.class); adapter.fragment.launchIntent.putExtra("dong", "o"); } else { adapter.fragment.launchIntent.setClass(adapter.fragment.getContext().getApplicationContext(), ChitietActivity.class); } adapter.fragment.startActivity(adapter.fragment.launchIntent); } 
    /**
     * Index from bind time; the item at this index is looked up only when the tap happens.
     */
    final private int position;
    /**
     * Source of both the _data list and the fragment that holds the preferences, the intent and
     * startActivity.
     */
    final ItemListAdapter adapter;
    ItemClickListener3(ItemListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


}

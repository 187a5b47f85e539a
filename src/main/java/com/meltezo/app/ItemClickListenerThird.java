/*
 * Responds to a card tap by writing that item's fields into the fragment's shared launchIntent as
 * string extras and starting an activity with it. The language preference decides whether the
 * English-suffixed keys or the plain keys fill the ten, ghichu and noidung extras. The rest are
 * copied under unchanged names. Items holding "pre" open ConhanthActivity, and the rest open
 * ChitietActivity.
 */
package com.meltezo.app;

import android.view.View;

/**
 * Absent optional fields are sent as empty strings, so every extra key exists after a click. "id"
 * must be present: get would return null and toString would throw a NullPointerException. The same
 * fragment-owned Intent serves each click, with its extras and class reset here before
 * startActivity, and "dong" is put only for "pre" items. Example: with "ngonngu" set to "en" and a
 * map containing tenen and id, ten carries the tenen value, while ghichu, noidung and the six
 * remaining optional extras are empty.
 */
class ItemClickListenerThird implements View.OnClickListener { @Override public void onClick(View v) { if (adapter.fragment.languagePrefs.getString("ngonngu", "").contains("en")) { if (adapter.items.get((int)position).containsKey("tenen")) { adapter.fragment.launchIntent.putExtra("ten", adapter.items.get((int)position).get("tenen").toString()); } else { adapter.fragment.launchIntent.putExtra("ten", ""); } if (adapter.items.get((int)position).containsKey("ghichuen")) { adapter.fragment.launchIntent.putExtra("ghichu", adapter.items.get((int)position).get("ghichuen").toString()); } else { adapter.fragment.launchIntent.putExtra("ghichu", ""); } if (!adapter.items.get((int)position).containsKey("noidungen")) { adapter.fragment.launchIntent.putExtra("noidung", ""); } else { adapter.fragment.launchIntent.putExtra("noidung", adapter.items.get((int)position).get("noidungen").toString()); } } else { if (adapter.items.get((int)position).containsKey("ten")) { adapter.fragment.launchIntent.putExtra("ten", adapter.items.get((int)position).get("ten").toString()); } else { adapter.fragment.launchIntent.putExtra("ten", ""); } if (adapter.items.get((int)position).containsKey("ghichu")) { adapter.fragment.launchIntent.putExtra("ghichu", adapter.items.get((int)position).get("ghichu").toString()); } else { adapter.fragment.launchIntent.putExtra("ghichu", ""); } if (!adapter.items.get((int)position).containsKey("noidung")) { adapter.fragment.launchIntent.putExtra("noidung", ""); } else { adapter.fragment.launchIntent.putExtra("noidung", adapter.items.get((int)position).get("noidung").toString()); } } if (adapter.items.get((int)position).containsKey("video")) { adapter.fragment.launchIntent.putExtra("video", adapter.items.get((int)position).get("video").toString()); } else { adapter.fragment.launchIntent.putExtra("video", ""); } if (adapter.items.get((int)position).containsKey("dulieu1")) { adapter.fragment.launchIntent.putExtra("dulieu1", adapter.items.get((int)position).get("dulieu1").toString()); } else { adapter.fragment.launchIntent.putExtra("dulieu1", ""); } if (adapter.items.get((int)position).containsKey("dulieu2")) { adapter.fragment.launchIntent.putExtra("dulieu2", adapter.items.get((int)position).get("dulieu2").toString()); } else { adapter.fragment.launchIntent.putExtra("dulieu2", ""); } if (adapter.items.get((int)position).containsKey("anh")) { adapter.fragment.launchIntent.putExtra("anh", adapter.items.get((int)position).get("anh").toString()); } else { adapter.fragment.launchIntent.putExtra("anh", ""); } if (adapter.items.get((int)position).containsKey("cqcm")) { adapter.fragment.launchIntent.putExtra("cqcm", adapter.items.get((int)position).get("cqcm").toString()); } else { adapter.fragment.launchIntent.putExtra("cqcm", ""); } if (adapter.items.get((int)position).containsKey("vectras")) { adapter.fragment.launchIntent.putExtra("vectras", adapter.items.get((int)position).get("vectras").toString()); } else { adapter.fragment.launchIntent.putExtra("vectras", ""); } adapter.fragment.launchIntent.putExtra("id", adapter.items.get((int)position).get("id").toString()); if (adapter.items.get((int)position).containsKey("pre")) { adapter.fragment.launchIntent.setClass(adapter.fragment.getContext().getApplicationContext(), ConhanthActivity.class); adapter.fragment.launchIntent.putExtra("dong", "o"); } else { adapter.fragment.launchIntent.setClass(adapter.fragment.getContext().getApplicationContext(), ChitietActivity.class); } adapter.fragment.startActivity(adapter.fragment.launchIntent); } 
    /**
     * Bind-time index; the item at this index is read only when the card is clicked.
     */
    final private int position;
    /**
     * Provides the items list and the fragment whose preferences, intent and startActivity the
     * click uses.
     */
    final ItemAdapterAlt adapter;
    ItemClickListenerThird(ItemAdapterAlt adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


}

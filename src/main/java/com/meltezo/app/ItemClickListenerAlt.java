/*
 * Handles a tap on a card by copying that item's fields into the fragment's shared launchIntent as
 * string extras and then starting an activity with it. The language preference decides whether the
 * English-suffixed keys or the plain keys fill the ten, ghichu and noidung extras. The other
 * extras keep their source key names. Maps containing "pre" open ConhanthActivity, and all others
 * open ChitietActivity.
 */
package com.meltezo.app;

import android.view.View;

/**
 * A missing optional field becomes an empty-string extra, so the receiver sees every key after
 * each click. "id" is read without a check, so every item must contain it: a missing key gives
 * null, and toString throws a NullPointerException. The fragment's Intent is reused, and this
 * method overwrites its extras and target class each time before startActivity. "dong" is added
 * only for "pre" items. Example: "ngonngu" is "en" and the map holds only tenen and id. ten gets
 * the tenen value, and ghichu, noidung, video, dulieu1, dulieu2, anh, cqcm and vectras are empty.
 */
class ItemClickListenerAlt implements View.OnClickListener { @Override public void onClick(View v) { if (adapter.fragment.languagePrefs.getString("ngonngu", "").contains("en")) { if (adapter.items.get((int)position).containsKey("tenen")) { adapter.fragment.launchIntent.putExtra("ten", adapter.items.get((int)position).get("tenen").toString()); } else { adapter.fragment.launchIntent.putExtra("ten", ""); } if (adapter.items.get((int)position).containsKey("ghichuen")) { adapter.fragment.launchIntent.putExtra("ghichu", adapter.items.get((int)position).get("ghichuen").toString()); } else { adapter.fragment.launchIntent.putExtra("ghichu", ""); } if (!adapter.items.get((int)position).containsKey("noidungen")) { adapter.fragment.launchIntent.putExtra("noidung", ""); } else { adapter.fragment.launchIntent.putExtra("noidung", adapter.items.get((int)position).get("noidungen").toString()); } } else { if (adapter.items.get((int)position).containsKey("ten")) { adapter.fragment.launchIntent.putExtra("ten", adapter.items.get((int)position).get("ten").toString()); } else { adapter.fragment.launchIntent.putExtra("ten", ""); } if (adapter.items.get((int)position).containsKey("ghichu")) { adapter.fragment.launchIntent.putExtra("ghichu", adapter.items.get((int)position).get("ghichu").toString()); } else { adapter.fragment.launchIntent.putExtra("ghichu", ""); } if (!adapter.items.get((int)position).containsKey("noidung")) { adapter.fragment.launchIntent.putExtra("noidung", ""); } else { adapter.fragment.launchIntent.putExtra("noidung", adapter.items.get((int)position).get("noidung").toString()); } } if (adapter.items.get((int)position).containsKey("video")) { adapter.fragment.launchIntent.putExtra("video", adapter.items.get((int)position).get("video").toString()); } else { adapter.fragment.launchIntent.putExtra("video", ""); } if (adapter.items.get((int)position).containsKey("dulieu1")) { adapter.fragment.launchIntent.putExtra("dulieu1", adapter.items.get((int)position).get("dulieu1").toString()); } else { adapter.fragment.launchIntent.putExtra("dulieu1", ""); } if (adapter.items.get((int)position).containsKey("dulieu2")) { adapter.fragment.launchIntent.putExtra("dulieu2", adapter.items.get((int)position).get("dulieu2").toString()); } else { adapter.fragment.launchIntent.putExtra("dulieu2", ""); } if (adapter.items.get((int)position).containsKey("anh")) { adapter.fragment.launchIntent.putExtra("anh", adapter.items.get((int)position).get("anh").toString()); } else { adapter.fragment.launchIntent.putExtra("anh", ""); } if (adapter.items.get((int)position).containsKey("cqcm")) { adapter.fragment.launchIntent.putExtra("cqcm", adapter.items.get((int)position).get("cqcm").toString()); } else { adapter.fragment.launchIntent.putExtra("cqcm", ""); } if (adapter.items.get((int)position).containsKey("vectras")) { adapter.fragment.launchIntent.putExtra("vectras", adapter.items.get((int)position).get("vectras").toString()); } else { adapter.fragment.launchIntent.putExtra("vectras", ""); } adapter.fragment.launchIntent.putExtra("id", adapter.items.get((int)position).get("id").toString()); if (adapter.items.get((int)position).containsKey("pre")) { adapter.fragment.launchIntent.setClass(adapter.fragment.getContext().getApplicationContext(), ConhanthActivity.class); adapter.fragment.launchIntent.putExtra("dong", "o"); } else { adapter.fragment.launchIntent.setClass(adapter.fragment.getContext().getApplicationContext(), ChitietActivity.class); } adapter.fragment.startActivity(adapter.fragment.launchIntent); } 
    /**
     * Position captured when the card was bound; items is looked up at this index only at tap
     * time.
     */
    final private int position;
    /**
     * Gives access to the items list and to the fragment that holds the preferences, the intent
     * and startActivity.
     */
    final ItemAdapter2 adapter;
    ItemClickListenerAlt(ItemAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


}

/*
 * Opens a detail screen for one row. It copies the row's fields as string extras into the
 * fragment's shared launchIntent, choosing keys by the language preference. It then starts
 * ConhanthActivity or ChitietActivity, depending on whether the row has a pre key. A missing field
 * is sent as an empty string, so the next screen finds every extra name except id.
 */
package com.meltezo.app;

import android.view.View;

class ItemClickListener4 implements View.OnClickListener {
    final ItemAdapter3 adapter;
    /**
     * Index into adapter.items, fixed when the row was bound.
     */
    private final int position;
    
     ItemClickListener4(ItemAdapter3 adapter, int position){
         this.adapter = adapter;
        this.position = position;
    }
    
    
    @Override
    public void onClick(View view) {
        // This is the same language test the adapter uses. When it matches, the tenen, ghichuen
        // and noidungen values are still stored under ten, ghichu and noidung, so the next screen
        // reads one set of extra names in either language.
        if (adapter.fragment.languagePrefs.getString("ngonngu", "").contains("en")) {
            if (adapter.items.get(position).containsKey("tenen")) {
                adapter.fragment.launchIntent.putExtra("ten", adapter.items.get(position).get("tenen").toString());
            } else {
                adapter.fragment.launchIntent.putExtra("ten", "");
            }
            if (adapter.items.get(position).containsKey("ghichuen")) {
                adapter.fragment.launchIntent.putExtra("ghichu", adapter.items.get(position).get("ghichuen").toString());
            } else {
                adapter.fragment.launchIntent.putExtra("ghichu", "");
            }
            if (adapter.items.get(position).containsKey("noidungen")) {
                adapter.fragment.launchIntent.putExtra("noidung", adapter.items.get(position).get("noidungen").toString());
            } else {
                adapter.fragment.launchIntent.putExtra("noidung", "");
            }
        } else {
            if (adapter.items.get(position).containsKey("ten")) {
                adapter.fragment.launchIntent.putExtra("ten", adapter.items.get(position).get("ten").toString());
            } else {
                adapter.fragment.launchIntent.putExtra("ten", "");
            }
            if (adapter.items.get(position).containsKey("ghichu")) {
                adapter.fragment.launchIntent.putExtra("ghichu", adapter.items.get(position).get("ghichu").toString());
            } else {
                adapter.fragment.launchIntent.putExtra("ghichu", "");
            }
            if (adapter.items.get(position).containsKey("noidung")) {
                adapter.fragment.launchIntent.putExtra("noidung", adapter.items.get(position).get("noidung").toString());
            } else {
                adapter.fragment.launchIntent.putExtra("noidung", "");
            }
        }
        // Fields from here on do not depend on language and follow the same rule: the value as a
        // string, or an empty string when the key is absent.
        if (adapter.items.get(position).containsKey("video")) {
            adapter.fragment.launchIntent.putExtra("video", adapter.items.get(position).get("video").toString());
        } else {
            adapter.fragment.launchIntent.putExtra("video", "");
        }
        if (adapter.items.get(position).containsKey("dulieu1")) {
            adapter.fragment.launchIntent.putExtra("dulieu1", adapter.items.get(position).get("dulieu1").toString());
        } else {
            adapter.fragment.launchIntent.putExtra("dulieu1", "");
        }
        if (adapter.items.get(position).containsKey("dulieu2")) {
            adapter.fragment.launchIntent.putExtra("dulieu2", adapter.items.get(position).get("dulieu2").toString());
        } else {
            adapter.fragment.launchIntent.putExtra("dulieu2", "");
        }
        if (adapter.items.get(position).containsKey("anh")) {
            adapter.fragment.launchIntent.putExtra("anh", adapter.items.get(position).get("anh").toString());
        } else {
            adapter.fragment.launchIntent.putExtra("anh", "");
        }
        if (adapter.items.get(position).containsKey("cqcm")) {
            adapter.fragment.launchIntent.putExtra("cqcm", adapter.items.get(position).get("cqcm").toString());
        } else {
            adapter.fragment.launchIntent.putExtra("cqcm", "");
        }
        if (adapter.items.get(position).containsKey("vectras")) {
            adapter.fragment.launchIntent.putExtra("vectras", adapter.items.get(position).get("vectras").toString());
        } else {
            adapter.fragment.launchIntent.putExtra("vectras", "");
        }
        // Every row must carry an id; unlike the fields above, it has no empty-string fallback.
        adapter.fragment.launchIntent.putExtra("id", adapter.items.get(position).get("id").toString());
        // Rows with pre go to ConhanthActivity with the extra dong set to o; all other rows go to
        // ChitietActivity. Both targets are set with the application context.
        if (adapter.items.get((int) position).containsKey("pre")) {
            adapter.fragment.launchIntent.setClass(adapter.fragment.getContext().getApplicationContext(), ConhanthActivity.class);
            adapter.fragment.launchIntent.putExtra("dong", "o");
        } else {
            adapter.fragment.launchIntent.setClass(adapter.fragment.getContext().getApplicationContext(), ChitietActivity.class);
        }
        adapter.fragment.startActivity(adapter.fragment.launchIntent);
    }
}

/*
 * Fills HomeFragment's shared launchIntent from the tapped row of fragment.ganDayItems and starts
 * one of two activities. The keys ten, ghichu and noidung come from their en variants when ngonngu
 * contains "en". The remaining keys are copied as they are. Each missing key except id is written
 * as "", so no value from an earlier tap remains under that name.
 */
package com.meltezo.app;

import android.view.View;

// opens the detail screen for the clicked item
class ItemClickListener2 implements View.OnClickListener{
	/**
	 * Row index captured at bind time; a tap reads whatever fragment.ganDayItems holds at that
	 * index at the moment of the tap.
	 */
	private final int position;	
	final ItemAdapter adapter;

	ItemClickListener2(ItemAdapter ItemAdapters, int position){
		this.adapter = ItemAdapters;
		this.position = position;
	}
	
	@Override
	public void onClick(View p1) {
		// Extras keep plain names in both languages, so the receiving screen reads the same keys
		// and only the source key changes, for example tenen goes into ten.
		if (adapter.fragment.languagePrefs.getString("ngonngu","").contains("en")){
			if (adapter.fragment.ganDayItems.get(position).containsKey("tenen")) {
				adapter.fragment.launchIntent.putExtra("ten",adapter.fragment.ganDayItems.get(position).get("tenen").toString());
			} else {
				adapter.fragment.launchIntent.putExtra("ten","");
			}
			if (adapter.fragment.ganDayItems.get(position).containsKey("ghichuen")) {
				adapter.fragment.launchIntent.putExtra("ghichu",adapter.fragment.ganDayItems.get(position).get("ghichuen").toString());
			} else {
				adapter.fragment.launchIntent.putExtra("ghichu","");
			}
			if (!adapter.fragment.ganDayItems.get(position).containsKey("noidungen")) {
				adapter.fragment.launchIntent.putExtra("noidung","");
			} else {
				adapter.fragment.launchIntent.putExtra("noidung",adapter.fragment.ganDayItems.get(position).get("noidungen").toString());
			}
		} else {
			if (adapter.fragment.ganDayItems.get(position).containsKey("ten")) {
				adapter.fragment.launchIntent.putExtra("ten",adapter.fragment.ganDayItems.get(position).get("ten").toString());
			} else {
				adapter.fragment.launchIntent.putExtra("ten","");
			}
			if (adapter.fragment.ganDayItems.get(position).containsKey("ghichu")) {
				adapter.fragment.launchIntent.putExtra("ghichu",adapter.fragment.ganDayItems.get(position).get("ghichu").toString());
			} else {
				adapter.fragment.launchIntent.putExtra("ghichu","");
			}
			if (!adapter.fragment.ganDayItems.get(position).containsKey("noidung")) {
				adapter.fragment.launchIntent.putExtra("noidung","");
			} else {
				adapter.fragment.launchIntent.putExtra("noidung",adapter.fragment.ganDayItems.get(position).get("noidung").toString());
			}
		}
		// From here on, keys are copied under their own names regardless of language.
		if (adapter.fragment.ganDayItems.get(position).containsKey("video")) {
			adapter.fragment.launchIntent.putExtra("video",adapter.fragment.ganDayItems.get(position).get("video").toString());
		} else {
			adapter.fragment.launchIntent.putExtra("video","");
		}
		if (adapter.fragment.ganDayItems.get(position).containsKey("dulieu1")) {
			adapter.fragment.launchIntent.putExtra("dulieu1",adapter.fragment.ganDayItems.get(position).get("dulieu1").toString());
		} else {
			adapter.fragment.launchIntent.putExtra("dulieu1","");
		}
		if (adapter.fragment.ganDayItems.get(position).containsKey("dulieu2")) {
			adapter.fragment.launchIntent.putExtra("dulieu2",adapter.fragment.ganDayItems.get(position).get("dulieu2").toString());
		} else {
			adapter.fragment.launchIntent.putExtra("dulieu2","");
		}
		if (adapter.fragment.ganDayItems.get(position).containsKey("anh")) {
			adapter.fragment.launchIntent.putExtra("anh",adapter.fragment.ganDayItems.get(position).get("anh").toString());
		} else {
			adapter.fragment.launchIntent.putExtra("anh","");
		}
		if (adapter.fragment.ganDayItems.get(position).containsKey("cqcm")) {
			adapter.fragment.launchIntent.putExtra("cqcm",adapter.fragment.ganDayItems.get(position).get("cqcm").toString());
		} else {
			adapter.fragment.launchIntent.putExtra("cqcm","");
		}
		adapter.fragment.launchIntent.putExtra("vectras", adapter.fragment.ganDayItems.get(position).containsKey("vectras")?adapter.fragment.ganDayItems.get(position).get("vectras").toString():"");
		     // id has no fallback. A row without it makes get return null and toString throw
		     // NullPointerException, so every row must carry id.
		     adapter.fragment.launchIntent.putExtra("id",adapter.fragment.ganDayItems.get(position).get("id").toString());
	     if (adapter.fragment.ganDayItems.get((int)(position)).containsKey("pre")) {
	     	// A "pre" key routes to ConhanthActivity and adds dong="o"; other rows go to
	     	// ChitietActivity. The application context is enough here because setClass only takes
	     	// its package for the component name.
	     	adapter.fragment.launchIntent.setClass(adapter.fragment.getContext().getApplicationContext(), ConhanthActivity.class);
	     	adapter.fragment.launchIntent.putExtra("dong","o");
	     } else {
	     	adapter.fragment.launchIntent.setClass(adapter.fragment.getContext().getApplicationContext(), ChitietActivity.class);
	     }
	     // The activity is launched through the fragment, so its host activity starts it and no
	     // new-task flag is needed.
	     adapter.fragment.startActivity(adapter.fragment.launchIntent);
	}
}

/*
 * Click handler for one row of a PopularAdapter list. It fills the fragment's shared intent with
 * the row's fields and starts a detail screen. Text fields come from the "en"-suffixed keys when
 * the stored "ngonngu" value contains "en", and from the plain keys otherwise. Every field except
 * "id" falls back to an empty string when its key is absent. A "pre" key picks ConhanthActivity;
 * otherwise ChitietActivity is started.
 */
package com.meltezo.app;

import android.view.View;

class DetailClickListener implements View.OnClickListener {
	final PopularAdapter owner;
	/**
	 * Fixed when the listener is made. It indexes owner.fragment.items at click time, so the list
	 * must still hold that row.
	 */
	private final int position;

	DetailClickListener(PopularAdapter paramPopularAdapter, int paramInt) {
		this.owner = paramPopularAdapter;
		this.position = paramInt;
	}
	
	@Override
	public void onClick(View paramView) {
		// Any value containing "en" counts, such as "en" or "en-US". An empty or missing value
		// uses the plain keys.
		if (this.owner.fragment.languagePrefs.getString("ngonngu", "").contains("en")) {
			if (this.owner.fragment.items.get(this.position).containsKey("tenen")) {
				// The extra name stays "ten" whichever key supplied it, so the receiving screen
				// reads one name per field in both languages.
				this.owner.fragment.intent.putExtra("ten", this.owner.fragment.items.get(this.position).get("tenen").toString());
			} else {
				this.owner.fragment.intent.putExtra("ten", "");
			}
			if (this.owner.fragment.items.get(this.position).containsKey("ghichuen")) {
				this.owner.fragment.intent.putExtra("ghichu", this.owner.fragment.items.get(this.position).get("ghichuen").toString());
			} else {
				this.owner.fragment.intent.putExtra("ghichu", "");
			}
			if (!this.owner.fragment.items.get(this.position).containsKey("noidungen")) {
				this.owner.fragment.intent.putExtra("noidung", "");
			} else {
				this.owner.fragment.intent.putExtra("noidung", this.owner.fragment.items.get(this.position).get("noidungen").toString());
			}
		} else {
			if (this.owner.fragment.items.get(this.position).containsKey("ten")) {
				this.owner.fragment.intent.putExtra("ten", this.owner.fragment.items.get(this.position).get("ten").toString());
			} else {
				this.owner.fragment.intent.putExtra("ten", "");
			}
			if (this.owner.fragment.items.get(this.position).containsKey("ghichu")) {
				this.owner.fragment.intent.putExtra("ghichu", this.owner.fragment.items.get(this.position).get("ghichu").toString());
			} else {
				this.owner.fragment.intent.putExtra("ghichu", "");
			}
			if (!this.owner.fragment.items.get(this.position).containsKey("noidung")) {
				this.owner.fragment.intent.putExtra("noidung", "");
			} else {
				this.owner.fragment.intent.putExtra("noidung", this.owner.fragment.items.get(this.position).get("noidung").toString());
			}
		}
		// The fields from here on have no language variant and are copied from the same keys for
		// every row.
		if (this.owner.fragment.items.get(this.position).containsKey("video")) {
			this.owner.fragment.intent.putExtra("video", this.owner.fragment.items.get(this.position).get("video").toString());
		} else {
			this.owner.fragment.intent.putExtra("video", "");
		}
		if (this.owner.fragment.items.get(this.position).containsKey("dulieu1")) {
			this.owner.fragment.intent.putExtra("dulieu1", this.owner.fragment.items.get(this.position).get("dulieu1").toString());
		} else {
			this.owner.fragment.intent.putExtra("dulieu1", "");
		}
		if (this.owner.fragment.items.get(this.position).containsKey("dulieu2")) {
			this.owner.fragment.intent.putExtra("dulieu2", this.owner.fragment.items.get(this.position).get("dulieu2").toString());
		} else {
			this.owner.fragment.intent.putExtra("dulieu2", "");
		}
		if (this.owner.fragment.items.get(this.position).containsKey("anh")) {
			this.owner.fragment.intent.putExtra("anh", this.owner.fragment.items.get(this.position).get("anh").toString());
		} else {
			this.owner.fragment.intent.putExtra("anh", "");
		}
		if (this.owner.fragment.items.get(this.position).containsKey("cqcm")) {
			this.owner.fragment.intent.putExtra("cqcm", this.owner.fragment.items.get(this.position).get("cqcm").toString());
		} else {
			this.owner.fragment.intent.putExtra("cqcm", "");
		}
		if (this.owner.fragment.items.get(this.position).containsKey("vectras")) {
			this.owner.fragment.intent.putExtra("vectras", this.owner.fragment.items.get(this.position).get("vectras").toString());
		} else {
			this.owner.fragment.intent.putExtra("vectras", "");
		}
		// No containsKey check here. A row without "id" makes get return null and toString throw
		// NullPointerException, so every row must carry "id".
		this.owner.fragment.intent.putExtra("id", this.owner.fragment.items.get(this.position).get("id").toString());
		if (this.owner.fragment.items.get(this.position).containsKey("pre")) {
			// Only the presence of "pre" matters, not its value. This branch also adds "dong" with
			// "o".
			this.owner.fragment.intent.setClass(this.owner.fragment.getContext().getApplicationContext(), ConhanthActivity.class);
			this.owner.fragment.intent.putExtra("dong", "o");
		} else {
			this.owner.fragment.intent.setClass(this.owner.fragment.getContext().getApplicationContext(), ChitietActivity.class);
		}
		
		// The same intent object serves every click, with the fields above written again each
		// time.
		this.owner.fragment.startActivity(this.owner.fragment.intent);
	}
}

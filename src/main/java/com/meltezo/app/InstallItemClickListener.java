/*
 * Handles a tap on a list row. It copies the row's fields from fragment.fragment.items into the
 * fragment's shared detail intent as string extras and opens InstallappActivity. Any key missing
 * from the row becomes an empty string, so the receiving screen finds every extra. The ten, ghichu
 * and noidung extras come from the keys ending in en when the stored ngonngu preference contains
 * en. When the app was not installed from the Play Store, a random roll may also open
 * QuangcaoActivity.
 */
package com.meltezo.app;

import android.view.View;

class InstallItemClickListener implements android.view.View.OnClickListener {

			/**
			 * The adapter. Its own fragment field supplies the items, both intents, the language
			 * preference and the context used below.
			 */
			final ItemListAdapter2 fragment;
			/**
			 * Captured at bind time and used in every items.get below, so it must still be in
			 * range when the click happens.
			 */
			private final int position;

			InstallItemClickListener(final ItemListAdapter2 fragment, final int position) {
				this.fragment = fragment;
				this.position = position;
			}

			@Override
			public void onClick(View v) {
				
				
				// Uses contains rather than equals, so any stored value with en in it picks the
				// English keys. A missing preference reads as empty and picks the plain keys.
				// Example: ngonngu=en and a row with tenen=Foo gives the extra ten=Foo.
				if (fragment.fragment.languagePrefs.getString("ngonngu", "").contains("en")) {
					if (fragment.fragment.items.get(position).containsKey("tenen")) {
						// The English fields go out under the unsuffixed extra names, so
						// InstallappActivity reads ten, ghichu and noidung the same way in either
						// language.
						fragment.fragment.detailIntent.putExtra("ten", fragment.fragment.items.get(position).get("tenen").toString());
					} else {
						// detailIntent is shared across taps. Writing an empty string overwrites a
						// value left over from an earlier row instead of keeping it.
						fragment.fragment.detailIntent.putExtra("ten", "");
					}
					if (fragment.fragment.items.get(position).containsKey("ghichuen")) {
						fragment.fragment.detailIntent.putExtra("ghichu", fragment.fragment.items.get(position).get("ghichuen").toString());
					} else {
						fragment.fragment.detailIntent.putExtra("ghichu", "");
					}
					if (fragment.fragment.items.get(position).containsKey("noidungen")) {
						fragment.fragment.detailIntent.putExtra("noidung", fragment.fragment.items.get(position).get("noidungen").toString());
					} else {
						fragment.fragment.detailIntent.putExtra("noidung", "");
					}
				}
				else {
					// The plain keys are used for every other preference value, including vi.
					if (fragment.fragment.items.get(position).containsKey("ten")) {
						fragment.fragment.detailIntent.putExtra("ten", fragment.fragment.items.get(position).get("ten").toString());
					} else {
						fragment.fragment.detailIntent.putExtra("ten", "");
					}
					if (fragment.fragment.items.get(position).containsKey("ghichu")) {
						fragment.fragment.detailIntent.putExtra("ghichu", fragment.fragment.items.get(position).get("ghichu").toString());
					} else {
						fragment.fragment.detailIntent.putExtra("ghichu", "");
					}
					if (fragment.fragment.items.get(position).containsKey("noidung")) {
						fragment.fragment.detailIntent.putExtra("noidung", fragment.fragment.items.get(position).get("noidung").toString());
					} else {
						fragment.fragment.detailIntent.putExtra("noidung", "");
					}
				} 
				// The remaining fields are copied under their own names whatever the language,
				// each with the same empty-string default.
				if (fragment.fragment.items.get(position).containsKey("dulieu")) {
					// A key that is present must map to a non-null value, because toString is
					// called on it directly. Numbers arrive as text; for example, 21 becomes "21".
					fragment.fragment.detailIntent.putExtra("dulieu", fragment.fragment.items.get(position).get("dulieu").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("dulieu", "");
				}
				if (fragment.fragment.items.get(position).containsKey("anh")) {
					fragment.fragment.detailIntent.putExtra("anh", fragment.fragment.items.get(position).get("anh").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("anh", "");
				}
				if (fragment.fragment.items.get(position).containsKey("goi")) {
					fragment.fragment.detailIntent.putExtra("goi", fragment.fragment.items.get(position).get("goi").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("goi", "");
				}
				if (fragment.fragment.items.get(position).containsKey("phienban")) {
					fragment.fragment.detailIntent.putExtra("phienban", fragment.fragment.items.get(position).get("phienban").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("phienban", "");
				}
				if (fragment.fragment.items.get(position).containsKey("tep")) {
					fragment.fragment.detailIntent.putExtra("tep", fragment.fragment.items.get(position).get("tep").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("tep", "");
				}
				if (fragment.fragment.items.get(position).containsKey("api")) {
					fragment.fragment.detailIntent.putExtra("api", fragment.fragment.items.get(position).get("api").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("api", "");
				}
				if (fragment.fragment.items.get(position).containsKey("tep8")) {
					fragment.fragment.detailIntent.putExtra("tep8", fragment.fragment.items.get(position).get("tep8").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("tep8", "");
				}
				if (fragment.fragment.items.get(position).containsKey("dulieu8")) {
					fragment.fragment.detailIntent.putExtra("dulieu8", fragment.fragment.items.get(position).get("dulieu8").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("dulieu8", "");
				}
				if (fragment.fragment.items.get(position).containsKey("ma")) {
					fragment.fragment.detailIntent.putExtra("ma", fragment.fragment.items.get(position).get("ma").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("ma", "");
				}
				if (fragment.fragment.items.get(position).containsKey("safe")) {
					fragment.fragment.detailIntent.putExtra("safe", fragment.fragment.items.get(position).get("safe").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("safe", "");
				}
				// The md5, md58, md586 and md564 extras, like the tep and dulieu variants, are
				// copied independently. A row may hold any subset of them, and the absent ones
				// become empty strings.
				if (fragment.fragment.items.get(position).containsKey("md5")) {
					fragment.fragment.detailIntent.putExtra("md5", fragment.fragment.items.get(position).get("md5").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("md5", "");
				}
				if (fragment.fragment.items.get(position).containsKey("md58")) {
					fragment.fragment.detailIntent.putExtra("md58", fragment.fragment.items.get(position).get("md58").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("md58", "");
				}
				if (fragment.fragment.items.get(position).containsKey("md586")) {
					fragment.fragment.detailIntent.putExtra("md586", fragment.fragment.items.get(position).get("md586").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("md586", "");
				}
				if (fragment.fragment.items.get(position).containsKey("md564")) {
					fragment.fragment.detailIntent.putExtra("md564", fragment.fragment.items.get(position).get("md564").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("md564", "");
				}
				if (fragment.fragment.items.get(position).containsKey("tep86")) {
					fragment.fragment.detailIntent.putExtra("tep86", fragment.fragment.items.get(position).get("tep86").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("tep86", "");
				}
				if (fragment.fragment.items.get(position).containsKey("tep64")) {
					fragment.fragment.detailIntent.putExtra("tep64", fragment.fragment.items.get(position).get("tep64").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("tep64", "");
				}
				if (fragment.fragment.items.get(position).containsKey("dulieu86")) {
					fragment.fragment.detailIntent.putExtra("dulieu86", fragment.fragment.items.get(position).get("dulieu86").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("dulieu86", "");
				}
				if (fragment.fragment.items.get(position).containsKey("dulieu64")) {
					fragment.fragment.detailIntent.putExtra("dulieu64", fragment.fragment.items.get(position).get("dulieu64").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("dulieu64", "");
				}
				if (fragment.fragment.items.get(position).containsKey("buocgiong")) {
					fragment.fragment.detailIntent.putExtra("buocgiong", fragment.fragment.items.get(position).get("buocgiong").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("buocgiong", "");
				}
				// This is the last field copied. All extras must be in place before startActivity,
				// because the intent's contents are taken at launch.
				if (fragment.fragment.items.get(position).containsKey("beta")) {
					fragment.fragment.detailIntent.putExtra("beta", fragment.fragment.items.get(position).get("beta").toString());
				} else {
					fragment.fragment.detailIntent.putExtra("beta", "");
				}
				{
					// The target class is set on every click, because the same detailIntent object
					// is reused.
					fragment.fragment.detailIntent.setClass(fragment.fragment.getContext().getApplicationContext(), InstallappActivity.class);
					fragment.fragment.startActivity(fragment.fragment.detailIntent);
					// The ad screen is considered only when NotificationJobScheduler reports the
					// app was not installed from the Play Store.
					if (!com.meltezo.app.NotificationJobScheduler.isInstalledFromPlayStore(fragment.fragment.getContext().getApplicationContext())) {
						// The ad opens only when AppUtils.getRandom(0, 2) returns 1. The cast to
						// double does not change the comparison.
						if ((double)com.meltezo.app.AppUtils.getRandom(0, 2) == 1) {
							
							// Started right after InstallappActivity, so the ad screen is launched
							// on top of it.
							fragment.fragment.adIntent.setClass(fragment.fragment.getContext().getApplicationContext(), QuangcaoActivity.class);
							fragment.fragment.adIntent.putExtra("dong", "o");
							fragment.fragment.startActivity(fragment.fragment.adIntent);
						}
					}
				}		}
		}

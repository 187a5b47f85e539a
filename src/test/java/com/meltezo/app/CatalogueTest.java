package com.meltezo.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The catalogue screens. One test per screen (its node's rows, search, opening a row),
 * then the rules they share: the search filter and the list following the database.
 */
public class CatalogueTest extends AppTestSupport {

	// ---- helpers -------------------------------------------------------------------------------

	private void prefs(String file, String key, String value) {
		// commit() so the value is stored before the screen launched next reads it.
		context().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	private ListView list(String id) {
		return (ListView) view(id);
	}

	/** The texts of row i, as its adapter draws it, joined with " / ". */
	private String row(ListView lv, int i) {
		// Passing a null convertView builds a fresh row, so rows off screen can be read and no
		// recycled view carries another row's text.
		View v = lv.getAdapter().getView(i, null, lv);
		ArrayList<String> out = new ArrayList<>();
		collect(v, out);
		return String.join(" / ", out);
	}

	private static void collect(View v, List<String> out) {
		// Depth-first tree order; empty texts are skipped, so they add no empty part to the joined
		// row.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
		}
	}

	private List<String> rows(ListView lv) {
		ArrayList<String> out = new ArrayList<>();
		// Counts adapter items, which can exceed the children a ListView has laid out.
		for (int i = 0; i < lv.getAdapter().getCount(); i++) out.add(row(lv, i));
		return out;
	}

	/** Whether row i shows its premium badge (the view with the given id). */
	private boolean badge(ListView lv, int i, String badgeId) {
		View v = lv.getAdapter().getView(i, null, lv);
		return v.findViewById(context().getResources().getIdentifier(badgeId, "id", context().getPackageName())).getVisibility() == View.VISIBLE;
	}

	/** Taps row i and returns the intent of the screen it opened; then closes what it opened. */
	private Intent open(ListView lv, int i, Class<? extends Activity> expected) {
		Activity screen = current();
		// Calls the item listener directly with the position as both position and id, whether or
		// not the row is on screen.
		lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
		settle(500);
		// Searches from the top of the stack, so the newest screen of that class is returned.
		Activity a = find(expected);
		assertNotNull(expected.getSimpleName() + " should open", a);
		// getIntent() is still readable after the screen has finished and been destroyed.
		closeTo(screen);
		return a.getIntent();
	}

	/** Finishes the screens above the given one. */
	private void closeTo(Activity screen) {
		// Each finish needs a settle so follow() pops the screen. If screen is not on the stack,
		// the loop closes everything.
		while (current() != null && current() != screen) {
			current().finish();
			settle(100);
		}
	}

	private Activity find(Class<? extends Activity> cls) {
		for (int i = stack.size() - 1; i >= 0; i--) {
			if (cls.isInstance(stack.get(i).get())) return stack.get(i).get();
		}
		return null;
	}

	/**
	 * Search on a list screen: a query keeps the expected number of rows and shows the clear icon,
	 * no match hides the list, the clear icon empties the box and brings every row back.
	 */
	private void search(String box, String clear, String listId, String query, int matches) {
		// Taken before typing, so the final check proves clearing restores every row.
		int all = list(listId).getAdapter().getCount();
		assertEquals(View.GONE, view(clear).getVisibility());
		type(box, query);
		assertEquals(View.VISIBLE, view(clear).getVisibility());
		assertEquals(View.VISIBLE, view(listId).getVisibility());
		assertEquals(matches, list(listId).getAdapter().getCount());
		// A query that matches nothing hides the list itself (GONE), not just empties it.
		type(box, "no such thing at all");
		assertEquals(View.GONE, view(listId).getVisibility());
		tap(clear);
		assertEquals("", ((EditText) view(box)).getText().toString());
		assertEquals(View.GONE, view(clear).getVisibility());
		assertEquals(View.VISIBLE, view(listId).getVisibility());
		assertEquals(all, list(listId).getAdapter().getCount());
	}

	// ---- one test per screen -------------------------------------------------------------------

	@Test
	public void allListsTheHomeFeedSearchesAndOpensRows() {
		// Stored as "en" so row and detail texts are the English ones checked below.
		prefs("ngonngu", "ngonngu", "en");
		launch(AllActivity.class);
		settle(1500);
		assertEquals(View.GONE, view("linear1").getVisibility());
		ListView lv = list("listview1");
		// Seed order is kept. The premium row 2 shows the ad prompt where other rows show their
		// app name.
		assertEquals(List.of("Run Windows XP on a phone / Limbo PC Emulator", "Basic Termux commands / Termux",
				"Premium: a macOS VM / Watch an ad to unlock"), rows(lv));
		assertFalse(badge(lv, 0, "accent_layout"));
		assertTrue(badge(lv, 2, "accent_layout"));
		// "termux" matches "Basic Termux commands" regardless of case, so 1 of the 3 rows remains.
		search("edittext1", "imgclear", "listview1", "termux", 1);

		Intent detail = open(lv, 0, ChitietActivity.class);
		assertEquals("101", detail.getStringExtra("id"));
		assertEquals("Run Windows XP on a phone", detail.getStringExtra("ten"));
		assertEquals("How to run Windows XP with Limbo.", detail.getStringExtra("noidung"));
		assertEquals("https://youtu.be/standin0101", detail.getStringExtra("video"));
		assertEquals("3", detail.getStringExtra("solike"));
		// A missing seed field arrives as "", not null.
		assertEquals("", detail.getStringExtra("cqcm"));
		assertEquals("1", detail.getStringExtra("trangchu"));
		// The premium row opens ConhanthActivity instead of the detail screen, carrying dong "o".
		Intent gate = open(lv, 2, ConhanthActivity.class);
		assertEquals("103", gate.getStringExtra("id"));
		assertEquals("o", gate.getStringExtra("dong"));
	}

	@Test
	public void allArchivesBannerOpensArchivesAndCanBeDismissed() {
		AllActivity all = launch(AllActivity.class);
		settle(1500);
		assertEquals(View.VISIBLE, view("linearluutru").getVisibility());
		// Following the banner pushes ArchivedActivity; back returns to the same AllActivity
		// instance.
		tap("linearluutru");
		assertTrue(current() instanceof ArchivedActivity);
		back();
		assertEquals(all, current());
		// the banner closes once it has been followed
		assertEquals(View.GONE, view("linearluutru").getVisibility());
		all.finish();
		settle(100);

		launch(AllActivity.class);
		settle(1500);
		assertEquals(View.VISIBLE, view("linearluutru").getVisibility());
		tap("imgquaylai");
		assertEquals(View.GONE, view("linearluutru").getVisibility());
		// Dismissing writes "luutru" = "1" into "khtl", which the next launch reads.
		assertEquals("1", context().getSharedPreferences("khtl", Context.MODE_PRIVATE).getString("luutru", ""));
		current().finish();
		settle(100);
		// dismissed for good: the next visit hides it once the list is in
		launch(AllActivity.class);
		settle(1500);
		assertEquals(View.GONE, view("linearluutru").getVisibility());
	}

	@Test
	public void archivedListsArchivesSearchesAndOpensRows() {
		launch(ArchivedActivity.class);
		settle(1500);
		assertEquals(View.GONE, view("linear1").getVisibility());
		ListView lv = list("listview1");
		// No language is set here, so the Vietnamese seed texts show.
		assertEquals(List.of("Lưu trữ: Android x86 / Bài cũ", "Lưu trữ: DOSBox / Bài cũ"), rows(lv));
		assertFalse(badge(lv, 0, "linear5"));
		search("edittext1", "imgclear", "listview1", "dosbox", 1);
		Intent detail = open(lv, 1, ChitietActivity.class);
		assertEquals("202", detail.getStringExtra("id"));
		assertEquals("Trò chơi DOS trên điện thoại.", detail.getStringExtra("noidung"));
		assertEquals("", detail.getStringExtra("dulieu1"));
	}

	@Test
	public void giftsListAndOpenTheAppScreen() {
		// The English setting gives "Gift:" titles and "Free" as each row's second text.
		prefs("ngonngu", "ngonngu", "en");
		launch(BocActivity.class);
		settle(1000);
		assertEquals(View.GONE, view("linear1").getVisibility());
		ListView lv = list("listview1");
		assertEquals(List.of("Gift: wallpaper pack / Free", "Gift: icon set / Free"), rows(lv));
		search("edittext1", "imgclear", "listview1", "icon", 1);
		Intent app = open(lv, 0, UngdungActivity.class);
		assertEquals("Gift: wallpaper pack", app.getStringExtra("ten"));
		assertEquals("Ten wallpapers.", app.getStringExtra("noidung"));
		// The dulieu extra comes from the row's seed link.
		assertEquals("https://app-site.example/get/", app.getStringExtra("dulieu"));
		assertEquals("", app.getStringExtra("store"));
	}

	@Test
	public void limboListsSearchesAndOpensThePremiumGate() {
		launch(ConlaiActivity.class);
		settle(1000);
		assertEquals(View.GONE, view("inner_linear").getVisibility());
		ListView lv = list("item_listview");
		assertEquals(List.of("Limbo: Windows 98 / Limbo PC Emulator", "Limbo: FreeDOS / Limbo PC Emulator"), rows(lv));
		// Badge visibility is checked by the badge's own id, which differs per screen: "pre" here,
		// "linear5" and "accent_layout" elsewhere.
		assertTrue(badge(lv, 1, "pre"));
		search("search_edittext", "icon_imageview", "item_listview", "freedos", 1);
		assertEquals("411", open(lv, 0, ChitietActivity.class).getStringExtra("id"));
		Intent gate = open(lv, 1, ConhanthActivity.class);
		assertEquals("412", gate.getStringExtra("id"));
		assertEquals("o", gate.getStringExtra("dong"));
	}

	@Test
	public void exaListsSearchesAndOpensRows() {
		launch(ExaActivity.class);
		settle(1000);
		assertEquals(View.GONE, view("contentArea").getVisibility());
		ListView lv = list("searchResultList");
		assertEquals(List.of("Exa: Linux Mint / Exagear", "Exa: trò chơi PC / Exagear"), rows(lv));
		// Uppercase "MINT" checks case-insensitive matching; on this screen "back" is the clear
		// icon.
		search("keywords", "back", "searchResultList", "MINT", 1);
		Intent detail = open(lv, 0, ChitietActivity.class);
		assertEquals("421", detail.getStringExtra("id"));
		assertEquals("https://youtu.be/standin0421", detail.getStringExtra("video"));
	}

	@Test
	public void termuxListsSearchesAndOpensRows() {
		launch(TermuxActivity.class);
		settle(1000);
		assertEquals(View.GONE, view("bodymenu").getVisibility());
		ListView lv = list("listview1");
		assertEquals(List.of("Termux: cài Ubuntu / Termux", "Termux: máy chủ web / Termux"), rows(lv));
		assertTrue(badge(lv, 1, "linear5"));
		// This screen's search box id is "AND" and its clear icon is "more".
		search("AND", "more", "listview1", "ubuntu", 1);
		Intent detail = open(lv, 0, ChitietActivity.class);
		assertEquals("431", detail.getStringExtra("id"));
		assertEquals("https://app-site.example/get/", detail.getStringExtra("cqcm"));
		assertEquals("432", open(lv, 1, ConhanthActivity.class).getStringExtra("id"));
	}

	@Test
	public void vectrasListsThroughItsHelpersSearchesAndOpensRows() {
		launch(VecActivity.class);
		settle(1500);
		assertEquals(View.GONE, view("share").getVisibility());
		ListView lv = list("listview1");
		assertEquals(List.of("Vectras VM: Tiny Linux / Vectras VM", "Vectras VM: Windows XP / Vectras VM"), rows(lv));
		search("autime_edit", "backbutton", "listview1", "tiny", 1);
		Intent detail = open(lv, 0, ChitietActivity.class);
		assertEquals("441", detail.getStringExtra("id"));
		// Rows here carry a "vectras" link extra that other screens do not check.
		assertEquals("https://app-site.example/vectras/tiny-linux.json", detail.getStringExtra("vectras"));
		assertEquals("1", detail.getStringExtra("solike"));
	}

	@Test
	public void storeListsSearchesAndOpensTheAppScreen() {
		prefs("ngonngu", "ngonngu", "en");
		launch(StoreActivity.class);
		settle(1000);
		assertEquals(View.GONE, view("content_layout").getVisibility());
		ListView lv = list("list_view");
		assertEquals(List.of("VM pack / 50 coins", "Theme pack / 20 coins"), rows(lv));
		// Checked by hand rather than with search(): only the clear icon's showing and the
		// filtered row are asserted.
		type("text_input", "theme");
		assertEquals(View.VISIBLE, view("main_icon").getVisibility());
		assertEquals(List.of("Theme pack / 20 coins"), rows(lv));
		tap("main_icon");
		// After clearing, both of the seed's store rows are back.
		assertEquals(2, lv.getAdapter().getCount());
		Intent app = open(lv, 1, UngdungActivity.class);
		assertEquals("472", app.getStringExtra("id"));
		assertEquals("20", app.getStringExtra("xu"));
		// Store rows pass their price as "xu" and mark the screen with "mua" = "1".
		assertEquals("1", app.getStringExtra("mua"));
		assertEquals("", app.getStringExtra("store"));
	}

	@Test
	public void minivmacListsAndOpensRows() {
		launch(MinivActivity.class);
		settle(1000);
		assertEquals(View.GONE, view("linear13").getVisibility());
		ListView lv = list("listview1");
		assertEquals(List.of("Mini vMac: System 7 / Mini vMac", "Mini vMac: trò chơi / Mini vMac"), rows(lv));
		assertEquals("461", open(lv, 0, ChitietActivity.class).getStringExtra("id"));
	}

	@Test
	public void onwListsAndOpensRows() {
		launch(OnwActivity.class);
		settle(1000);
		assertEquals(View.GONE, view("content_layout").getVisibility());
		ListView lv = list("list_view");
		assertEquals(List.of("OnWorks: Ubuntu / Chạy trên OnWorks", "VPS miễn phí / VPS"), rows(lv));
		Intent detail = open(lv, 0, ChitietActivity.class);
		assertEquals("451", detail.getStringExtra("id"));
		assertEquals("https://app-site.example/get/", detail.getStringExtra("dulieu2"));
	}

	@Test
	public void guideTapStoresThatItWasSeenAndCloses() {
		// No settle before tap: the guide needs no data to react.
		Activity guide = launch(MtcActivity.class);
		tap("text_timkiem");
		assertEquals("1", context().getSharedPreferences("khtl", Context.MODE_PRIVATE).getString("guide", ""));
		assertTrue(guide.isFinishing());
	}

	@Test
	public void exactSearchNormalisesTheLinkAndOpensTheMatch() {
		prefs("ngonngu", "ngonngu", "en");
		ExactsearchActivity exact = launch(ExactsearchActivity.class);
		assertEquals(View.GONE, view("search").getVisibility());
		// a watch?v= link (with www. and a parameter after the id) keeps its id
		type("keywords", "http://www.youtube.com/watch?v=standin0101&t=5");
		assertEquals(View.VISIBLE, view("search").getVisibility());
		tap("search");
		assertEquals("https://youtu.be/standin0101", exact.query);
		// The box is emptied once a search runs.
		assertEquals("", exact.searchInput.getText().toString());
		Activity detail = find(ChitietActivity.class);
		assertEquals("101", detail.getIntent().getStringExtra("id"));
		assertEquals("1", detail.getIntent().getStringExtra("trangchu"));
		closeTo(exact);
		// a shared youtu.be link loses its "?" tail; archived items are found too; premium ones gate
		type("keywords", "youtu.be/standin0201?si=abc");
		tap("search");
		assertEquals("201", find(ChitietActivity.class).getIntent().getStringExtra("id"));
		closeTo(exact);
		type("keywords", "https://youtu.be/standin0103");
		tap("search");
		assertEquals("103", find(ConhanthActivity.class).getIntent().getStringExtra("id"));
		closeTo(exact);

		// An id with no match keeps this screen on top and shows contentArea with the English
		// not-found text.
		type("keywords", "https://youtu.be/unknown");
		tap("search");
		assertEquals(exact, current());
		assertEquals(View.VISIBLE, view("contentArea").getVisibility());
		assertTrue(texts().contains("No content was found that matches that YouTube video."));

		tap("logo");
		assertTrue(current() instanceof HelpActivity);
		back();
		assertEquals(exact, current());
		tap("back");
		assertTrue(exact.isFinishing());
	}

	// ---- rules the list screens share ----------------------------------------------------------

	/**
	 * The filter keeps a row whose ten, else tenen, else video (looked at only when tenen exists)
	 * holds the query or is held by it, ignoring case; a row with neither ten nor tenen never
	 * shows once a search has run.
	 */
	@Test
	public void searchFilterRule() {
		// Written before launch, so the list's first read already holds 104 (ten and video, no
		// tenen) and 105 (neither ten nor tenen).
		HashMap<String, Object> noTenen = new HashMap<>();
		noTenen.put("id", "104");
		noTenen.put("ten", "Một mục");
		noTenen.put("video", "https://youtu.be/only-video");
		FirebaseDatabase.getInstance().getReference("trangchu/104").setValue(noTenen);
		HashMap<String, Object> untitled = new HashMap<>();
		untitled.put("id", "105");
		untitled.put("ghichu", "no title at all");
		FirebaseDatabase.getInstance().getReference("trangchu/105").setValue(untitled);
		launch(AllActivity.class);
		settle(1500);
		ListView lv = list("listview1");
		// Five rows are shown before any search: the three seed rows plus 104 and 105.
		assertEquals(5, lv.getAdapter().getCount());

		// Matches 101's ten, regardless of case.
		type("edittext1", "WINDOWS xp");
		assertEquals(List.of("101"), ids(lv));
		type("edittext1", "on a phone");
		assertEquals(List.of("101"), ids(lv));
		// Matches 102 through its video, which counts because 102 has a tenen.
		type("edittext1", "standin0102");
		assertEquals(List.of("102"), ids(lv));
		// 104 has no tenen, so its video is never compared; no row matches and the list is hidden.
		type("edittext1", "only-video");
		assertEquals(View.GONE, lv.getVisibility());
		// The query is longer than the field it matches and holds it: the reverse direction of the
		// match.
		type("edittext1", "Lệnh Termux cơ bản và nâng cao");
		assertEquals(List.of("102"), ids(lv));
		tap("imgclear");
		// Four rows after clearing, against five at the start: 105, with no title, stays out once
		// a search has run.
		assertEquals(List.of("101", "102", "103", "104"), ids(lv));
	}

	private List<String> ids(ListView lv) {
		ArrayList<String> out = new ArrayList<>();
		// Each adapter item is a HashMap row; String.valueOf turns a missing id into "null".
		for (int i = 0; i < lv.getAdapter().getCount(); i++) out.add(String.valueOf(((HashMap<?, ?>) lv.getAdapter().getItem(i)).get("id")));
		return out;
	}

	/** Rows follow the node as it changes (added, changed, removed), in the theme's colours. */
	@Test
	public void listFollowsTheDatabaseInTheChosenTheme() {
		// Theme "1" draws titles in black, as checked below.
		prefs("caidat", "giaodien", "1");
		launch(ConlaiActivity.class);
		settle(1000);
		ListView lv = list("item_listview");
		assertEquals(2, lv.getAdapter().getCount());
		TextView title = lv.getAdapter().getView(0, null, lv).findViewById(R.id.ten);
		assertEquals(Color.BLACK, title.getCurrentTextColor());

		HashMap<String, Object> added = new HashMap<>();
		added.put("id", "413");
		added.put("ten", "Limbo: ReactOS");
		// A new child is appended at the end, and a row with no note shows "Không có ghi chú".
		FirebaseDatabase.getInstance().getReference("limbo/413").setValue(added);
		settle(500);
		assertEquals(List.of("411", "412", "413"), ids(lv));
		assertEquals("Limbo: ReactOS / Không có ghi chú", row(lv, 2));

		// A changed child is updated in place, keeping its position 0.
		FirebaseDatabase.getInstance().getReference("limbo/411/ten").setValue("Limbo: Windows 95");
		settle(500);
		assertTrue(row(lv, 0).startsWith("Limbo: Windows 95"));

		// Removing a child drops only that row; the order of the rest is kept.
		FirebaseDatabase.getInstance().getReference("limbo/412").removeValue();
		settle(500);
		assertEquals(List.of("411", "413"), ids(lv));
	}
}

/*
 * Robolectric tests drive the chat room, the help screen and the quick-help bot screen through
 * their views, then check the database, shared preferences, clipboard, toasts and started intents.
 * The helpers build on AppTestSupport's signIn, launch, settle, type, tap, view, texts and dialog.
 * openChat signs in and seeds preferences before launching. send types, taps and waits. read
 * fetches one node once, and findMessage and awaitMessage search the "trochuyen" node. Database
 * callbacks, timers and the network complete later, so each action is followed by settle before
 * anything is asserted.
 */
package com.meltezo.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat room, its replies, the feedback screen and the quick-help bot. */
public class ChatTest extends AppTestSupport {

	// ---- helpers ----

	private void put(String prefs, String key, String value) {
		// commit writes synchronously, so the value is already stored when a screen launched right
		// after reads it.
		context().getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	private String get(String prefs, String key) {
		// A missing key reads as "", so tests compare against the empty string rather than null.
		return context().getSharedPreferences(prefs, Context.MODE_PRIVATE).getString(key, "");
	}

	private String uid() {
		// Only valid after signIn; with no current user, getCurrentUser() returns null and
		// getUid() throws.
		return FirebaseAuth.getInstance().getCurrentUser().getUid();
	}

	/** The value of a database node, read through the stand-in. */
	@SuppressWarnings("unchecked")
	private Map<String, Object> read(String path) {
		// A one-slot array lets the anonymous listener hand its result back, since a captured
		// local must be effectively final.
		final Object[] out = new Object[1];
		FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot s) {
				out[0] = s.getValue();
			}
			@Override
			public void onCancelled(DatabaseError e) {
			}
		});
		// The listener fires only while settle runs; if it has not fired by then, out[0] is still
		// null.
		settle(100);
		// A missing node, or one not delivered in time, becomes an empty map so callers can
		// iterate values() directly; a node that is not a map would throw ClassCastException here.
		return out[0] == null ? new HashMap<String, Object>() : (Map<String, Object>) out[0];
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> findMessage(String field, String value) {
		// Scans every child of "trochuyen" in the map's iteration order and returns the first
		// match; String.valueOf turns an absent field into "null".
		for (Object m : read("trochuyen").values()) {
			if (value.equals(String.valueOf(((Map<String, Object>) m).get(field)))) return (Map<String, Object>) m;
		}
		return null;
	}

	/** Waits (up to 10 s: timers and the network run on their own threads) for a message to show up. */
	private Map<String, Object> awaitMessage(String field, String value) {
		// Polls at most 50 times at 200 ms each, stopping as soon as a match exists; the final
		// lookup then returns it, or null after about 10 s.
		for (int i = 0; i < 50 && findMessage(field, value) == null; i++) settle(200);
		return findMessage(field, value);
	}

	/**
	 * Builds a message node with the fields the chat list reads; "tkten" is "User " plus the id,
	 * so a seeded message's sender name follows from its id.
	 */
	private static Map<String, Object> message(String id, String uid, String text) {
		Map<String, Object> m = new HashMap<>();
		m.put("id", id);
		m.put("nguoidung", uid);
		m.put("noidung", text);
		m.put("tkten", "User " + id);
		m.put("fe", "1");
		return m;
	}

	/** Signs in, skips the first-visit intro, and opens the chat with its list loaded. */
	private ChatActivity openChat() {
		signIn();
		// With "khtl"/"chat" already "1", the intro and tips dialogs that
		// firstVisitShowsIntroAndTipsOnce counts are not shown.
		put("khtl", "chat", "1");
		// These name and avatar preferences are what sendWritesMessageWithNameAndAvatar expects to
		// be copied onto a sent message.
		put("caidat", "tkten", "Lan Nguyen");
		put("caidat", "tkanh", "https://images.example/lan.png");
		ChatActivity chat = launch(ChatActivity.class);
		// Gives the screen time to receive the initial list from the database before rows are
		// looked up.
		settle(800);
		return chat;
	}

	/** The row view at a list position. */
	private View row(int position, String idName) {
		RecyclerView list = (RecyclerView) view("messageList");
		// Returns null for a position that is not laid out, hence the assertion with the position
		// in its message.
		RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
		assertNotNull("row " + position, holder);
		// The child id is resolved by name at run time, so a renamed layout id fails here rather
		// than at compile time.
		return holder.itemView.findViewById(context().getResources().getIdentifier(idName, "id", context().getPackageName()));
	}

	/**
	 * The button id picks the send path: the tests use "copyIcon" for a normal message and
	 * "clearIcon" for the AI question.
	 */
	private void send(String text, String button) {
		type("messageInput", text);
		tap(button);
		// 1500 ms covers the database write and the list update that follows a send.
		settle(1500);
	}

	/** The screen the app just asked for, taken off the queue so that it is not opened. */
	private Intent nextStarted() {
		// Drains the plain start queue first, then takes the intent from the for-result queue, so
		// a later call sees the next screen requested.
		shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult().intent;
	}

	// ---- chat room ----

	@Test
	public void chatWithoutUserGoesToMain() {
		// No signIn here, so the chat screen has no user and must finish at once.
		Activity chat = launch(ChatActivity.class);
		assertTrue(chat.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void liveListShowsMessagesAndFollowsChanges() {
		openChat();
		assertTrue(texts().contains("Xin chào mọi người!"));
		assertTrue(texts().contains("Có ai dùng Vectras VM không?"));
		FirebaseDatabase.getInstance().getReference("trochuyen/999999997").setValue(message("999999997", "uid-d", "Tin mới"));
		settle(500);
		assertTrue(texts().contains("Tin mới"));
		// The "so"/"trochuyen" preference follows the id of the most recently received message.
		assertEquals("999999997", get("so", "trochuyen"));
		// an empty message (an AI answer can be empty) still lets the list and its summary load
		FirebaseDatabase.getInstance().getReference("trochuyen/999999996").setValue(message("999999996", "uid-d", ""));
		settle(500);
		// 999999996 is lower than 999999997 and still becomes the stored id, matching the trimming
		// test where newer messages get lower ids.
		assertEquals("999999996", get("so", "trochuyen"));
	}

	@Test
	public void sendWritesMessageWithNameAndAvatar() {
		openChat();
		send("Chào cả nhà", "copyIcon");
		Map<String, Object> m = findMessage("noidung", "Chào cả nhà");
		assertNotNull(m);
		// The sent message is stored under the id asserted here, one below the lowest seeded id.
		assertEquals("999999997", m.get("id"));
		assertEquals(uid(), m.get("nguoidung"));
		assertEquals("Lan Nguyen", m.get("tkten"));
		assertEquals("https://images.example/lan.png", m.get("tkanh"));
		// The input box is emptied once the message is written.
		assertEquals("", ((TextView) view("messageInput")).getText().toString());
	}

	@Test
	public void sendRules() {
		signIn();
		for (int i = 1; i <= 3; i++) {
			// Seeds three messages by the signed-in user, with ids 999999991, 999999992 and
			// 999999993.
			FirebaseDatabase.getInstance().getReference("trochuyen/99999999" + i).setValue(message("99999999" + i, uid(), "mine " + i));
		}
		openChat();
		// three own messages in a row
		send("thêm nữa", "copyIcon");
		// A fourth consecutive message from the same user is refused with a dialog and never
		// written.
		assertTrue(texts().contains("Bạn đã gửi 3 tin nhắn liên tiếp"));
		assertNull(findMessage("noidung", "thêm nữa"));
		dialog().dismiss();
		// 250 characters at most, on either send button
		FirebaseDatabase.getInstance().getReference("trochuyen/999999991").removeValue();
		settle(300);
		// Removing one of the three own messages above ends the streak, so only the length rule
		// can refuse this text; 251 is one over the 250 limit.
		StringBuilder longText = new StringBuilder();
		for (int i = 0; i < 251; i++) longText.append('a');
		send(longText.toString(), "copyIcon");
		assertTrue(texts().contains("quá dài"));
		dialog().dismiss();
		// The AI button enforces the same limit as the normal send.
		send(longText.toString(), "clearIcon");
		assertTrue(texts().contains("quá dài"));
		assertNull(findMessage("noidung", longText.toString()));
	}

	@Test
	public void bannedWordsAreMasked() {
		openChat();
		send("Đây là tukhoaxau nhé", "copyIcon");
		// The stored text is lowercased and the banned word is replaced by "...", as the expected
		// value shows.
		assertNotNull(findMessage("noidung", "đây là ... nhé"));
	}

	@Test
	public void oldestIsTrimmedAtHundred() {
		Map<String, Object> hundred = new HashMap<>();
		// Seeds exactly 100 messages with ids 5000 to 5099.
		for (int i = 0; i < 100; i++) hundred.put(String.valueOf(5000 + i), message(String.valueOf(5000 + i), "uid-x", "tin " + i));
		FirebaseDatabase.getInstance().getReference("trochuyen").setValue(hundred);
		openChat();
		send("tin mới nhất", "copyIcon");
		Map<String, Object> all = read("trochuyen");
		// The count stays at 100: the new message is added under "4999", one below the lowest id,
		// and "5099", the highest and so the oldest, is deleted.
		assertEquals(100, all.size());
		assertTrue(all.containsKey("4999"));
		assertFalse(all.containsKey("5099"));
	}

	@Test
	public void tapShowsMessageAndCopies() {
		openChat();
		// Tapping another user's bubble opens a dialog with the sender's name and the text.
		row(0, "onwhite").performClick();
		settle(300);
		assertTrue(texts().contains("Minh Tran"));
		assertTrue(texts().contains("Xin chào mọi người!"));
		tap("sendLabel");
		ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
		// Tapping "sendLabel" in that dialog copies the text to the clipboard and closes the
		// dialog.
		assertEquals("Xin chào mọi người!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertNull(dialog());
	}

	@Test
	public void longPressDeletesOwnAndReportsOthers() {
		signIn();
		// An own message with the id 999999990, below the seeded ones, so it sits at row 0.
		FirebaseDatabase.getInstance().getReference("trochuyen/999999990").setValue(message("999999990", uid(), "của tôi"));
		openChat();
		// The own bubble ("textsent") offers deletion on a long press; confirming removes the
		// node.
		row(0, "textsent").performLongClick();
		settle(300);
		assertTrue(texts().contains("Bạn có muốn xoá tin nhắn này không?"));
		tap("sendLabel");
		assertNull(findMessage("id", "999999990"));

		// With the own message gone, row 0 is another user's bubble, whose long press offers a
		// report instead.
		row(0, "onwhite").performLongClick();
		settle(300);
		assertTrue(texts().contains("Báo cáo ngay"));
		tap("sendLabel");
		boolean reported = false;
		for (Object r : read("trogiup").values()) {
			Map<?, ?> report = (Map<?, ?>) r;
			// A report stores "<message id>-<tag>" as its content, with the reporter's e-mail as
			// the user.
			reported |= "999999998-Tinnhancothegayhai".equals(report.get("noidung")) && "lan@example.com".equals(report.get("nguoidung"));
		}
		assertTrue(reported);
		assertEquals("Cảm ơn bạn đã báo cáo", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstVisitShowsIntroAndTipsOnce() {
		signIn();
		launch(ChatActivity.class);
		settle(1000);
		// On a first visit two dialogs open: the intro first, then the tips.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		Dialog intro = ShadowDialog.getShownDialogs().get(0);
		assertTrue(texts().contains("Mẹo"));
		dialog().dismiss();
		// Only confirming the intro stores "1" under "khtl"/"chat"; dismissing the tips alone does
		// not.
		intro.findViewById(R.id.sendLabel).performClick();
		assertEquals("1", get("khtl", "chat"));

		back();
		launch(ChatActivity.class);
		settle(1000);
		// Still two after relaunching, so the second visit opens no new dialogs.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	// ---- replies ----

	@Test
	public void slashMessageGetsBotReply() {
		openChat();
		// A message starting with "/" triggers a bot reply written as its own message, with sender
		// "Bot" and the "bot" flag "1".
		send("/trogiup", "copyIcon");
		// The reply is written from another thread, so it is polled for rather than read once.
		Map<String, Object> bot = awaitMessage("tkten", "Bot");
		assertNotNull(bot);
		assertEquals("1", bot.get("bot"));
		assertTrue(texts().contains("Do you need help?"));
	}

	@Test
	public void quickHelpAnswersFromQuackUnlessTurnedOff() {
		// hoi1 and hoi2 are each optional: an entry without hoi1 still answers to its hoi2.
		FirebaseDatabase.getInstance().getReference("quack/1/hoi1").removeValue();
		// Entry 1 now answers only through its hoi2 text.
		FirebaseDatabase.getInstance().getReference("quack/1/hoi2").setValue("máy ảo");
		openChat();
		type("messageInput", "cách cài ứng dụng");
		// Typing shows a suggestion bar whose subtitle is the closest known question.
		assertEquals(View.VISIBLE, view("typingLayout").getVisibility());
		assertEquals("cách cài ứng dụng", ((TextView) view("subtitleText")).getText().toString());
		tap("copyIcon");
		Map<String, Object> answer = awaitMessage("tkten", "Quick help");
		assertNotNull(answer);
		assertTrue(String.valueOf(answer.get("noidung")).contains("Cài đặt"));
		// The quick-help answer carries the entry's link in "url".
		assertEquals("https://app-site.example/get/", answer.get("url"));
		// The earlier answer is removed so that the next awaitMessage cannot find it instead of
		// the new one.
		FirebaseDatabase.getInstance().getReference("trochuyen/" + answer.get("id")).removeValue();
		send("máy ảo", "copyIcon");
		answer = awaitMessage("tkten", "Quick help");
		assertNotNull(answer);
		assertEquals("Vectras VM chạy máy ảo QEMU trên Android.", answer.get("noidung"));

		// Setting "caidat"/"quickhelp" to "1" turns quick help off.
		put("caidat", "quickhelp", "1");
		FirebaseDatabase.getInstance().getReference("trochuyen/" + answer.get("id")).removeValue();
		send("install", "copyIcon");
		// Only checks that no answer appeared during send's 1500 ms wait.
		assertNull(findMessage("tkten", "Quick help"));
	}

	@Test
	public void aiButtonPostsAnswerOrFallback() {
		ChatActivity chat = openChat();
		// The AI button stays hidden until the input has text.
		assertEquals(View.GONE, view("clearIcon").getVisibility());
		type("messageInput", "hello ai");
		assertEquals(View.VISIBLE, view("clearIcon").getVisibility());
		tap("clearIcon");
		Map<String, Object> ai = awaitMessage("tkten", "AI");
		assertNotNull(ai);
		assertEquals("You asked: hello ai", ai.get("noidung"));
		// AI answers are stored with sender "AI" and the "gpt" flag "1"; the thinking card is
		// hidden once the answer is posted.
		assertEquals("1", ai.get("gpt"));
		assertEquals(View.GONE, view("thinkingCard").getVisibility());

		// Calls the handler directly with an HTML error page as the body, which is answered with
		// the fixed fallback message.
		new AiResponseHandler(chat).onSuccess("", "<html>Service Unavailable</html>", new HashMap<String, Object>());
		settle(500);
		assertNotNull(findMessage("noidung", "No suitable answer found. Please try again later."));
	}

	@Test
	public void botLinkOffersOpen() {
		Map<String, Object> bot = message("999999997", "bot1", "Xem hướng dẫn");
		// A message with the "bot" flag and a "url" shows an open-link button ("linear15") in its
		// row.
		bot.put("bot", "1");
		bot.put("url", "https://app-site.example/get/");
		FirebaseDatabase.getInstance().getReference("trochuyen/999999997").setValue(bot);
		openChat();
		View open = row(0, "linear15");
		assertEquals(View.VISIBLE, open.getVisibility());
		open.performClick();
		settle(300);
		// "bottomLayout" opens the link inside the app's WebActivity, and "actionLayout" hands it
		// to another app with ACTION_VIEW.
		view("bottomLayout").performClick();
		Intent web = nextStarted();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("https://app-site.example/get/", web.getStringExtra("url"));

		open.performClick();
		settle(300);
		view("actionLayout").performClick();
		Intent other = nextStarted();
		assertEquals(Intent.ACTION_VIEW, other.getAction());
		assertEquals("https://app-site.example/get/", other.getDataString());
	}

	// ---- feedback ----

	@Test
	public void helpSendStoresFeedbackWithUser() {
		signIn();
		Activity help = launch(HelpActivity.class);
		type("text_input", "Không tải được ứng dụng");
		// Tapping "title_text" sends the typed feedback under "trogiup" with the user's e-mail,
		// then closes the screen.
		tap("title_text");
		boolean stored = false;
		for (Object f : read("trogiup").values()) {
			Map<?, ?> feedback = (Map<?, ?>) f;
			stored |= "Không tải được ứng dụng".equals(feedback.get("noidung")) && "lan@example.com".equals(feedback.get("nguoidung"));
		}
		assertTrue(stored);
		assertTrue(help.isFinishing());
	}

	@Test
	public void helpRowsOpenChatAndBotAndCancelCloses() {
		signIn();
		launch(HelpActivity.class);
		view("content_layout").performClick();
		// Each row is checked on a newly launched help screen, because nextStarted takes the
		// request off the queue without opening it.
		assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());
		Activity help = launch(HelpActivity.class);
		view("accent_layout").performClick();
		assertEquals(TraloitudongActivity.class.getName(), nextStarted().getComponent().getClassName());
		help = launch(HelpActivity.class);
		view("confirm_text").performClick();
		// "confirm_text" acts as cancel and just finishes the screen.
		assertTrue(help.isFinishing());
	}

	// ---- quick-help bot ----

	private TraloitudongActivity openBot() {
		signIn();
		TraloitudongActivity bot = launch(TraloitudongActivity.class);
		// 1500 ms lets the bot load its questions and post its greeting.
		settle(1500);
		return bot;
	}

	@Test
	public void botShowsBestMatchAndAnswersWithLink() {
		openBot();
		assertTrue(texts().contains("Chào"));
		type("AND", "cách cài");
		// A partial question shows the bottom menu with the best-matching known question.
		assertEquals(View.VISIBLE, view("bottmenu").getVisibility());
		assertEquals("cách cài ứng dụng", ((TextView) view("textview3")).getText().toString());
		tap("bottmenu");
		String shown = texts();
		assertTrue(shown.contains("cách cài ứng dụng"));
		// The answer text may come in either wording, so both are accepted.
		assertTrue(shown.contains("Mở thẻ Ứng dụng") || shown.contains("Vào thẻ Ứng dụng"));

		android.widget.ListView list = (android.widget.ListView) view("listview1");
		View answerRow = list.getChildAt(0);
		// An answer that has a link shows a share layout in its row; its dialog offers the in-app
		// browser ("linear2") or another app ("linear6").
		View share = answerRow.findViewById(R.id.sharelayout);
		assertEquals(View.VISIBLE, share.getVisibility());
		share.performClick();
		settle(300);
		view("linear2").performClick();
		Intent web = nextStarted();
		assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("https://app-site.example/get/", web.getStringExtra("url"));
		share.performClick();
		settle(300);
		view("linear6").performClick();
		assertEquals("https://app-site.example/get/", nextStarted().getDataString());
	}

	@Test
	public void botWithoutMatchOffersReport() {
		openBot();
		type("AND", "đổi hình nền");
		// A question with no match gets the apology and a snackbar.
		tap("calm");
		assertTrue(texts().contains("Xin lỗi! Tôi không hiểu."));
		View action = current().findViewById(com.google.android.material.R.id.snackbar_action);
		assertNotNull(action);
		// The snackbar action stores the unanswered question under "helpquack" with the user's
		// e-mail.
		action.performClick();
		settle(300);
		boolean reported = false;
		for (Object r : read("helpquack").values()) {
			Map<?, ?> report = (Map<?, ?>) r;
			reported |= "đổi hình nền".equals(report.get("noidung")) && "lan@example.com".equals(report.get("nguoidung"));
		}
		assertTrue(reported);
	}

	@Test
	public void botHelpIconOpensHelpWithoutQuickHelpRow() {
		openBot();
		tap("imageview2");
		assertTrue(current() instanceof HelpActivity);
		// Help opened from the bot hides its quick-help row ("accent_layout") but keeps the chat
		// row.
		assertEquals(View.GONE, view("accent_layout").getVisibility());
		assertEquals(View.VISIBLE, view("content_layout").getVisibility());
	}
}

package com.meltezo.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens on a phone of 360 by 740 dp, walked by touch from the start. */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest extends AppTestSupport {

	/**
	 * Setup, its policy page, sign-in, the hub's dialogs and the list screens they open, the chat,
	 * the three tabs and a row of each: every control and text that shows has room on the screen,
	 * and each one touched is reached by the touch.
	 */
	@Test
	public void everyScreenOnTheWayInHoldsItsControlsWithinReach() {
		launch(MainActivity.class);
		settle(3000);
		shows(SetupwActivity.class);
		touch(view("continue_container"));
		touch(view("continue_button_layout"));
		shows(TaiActivity.class);
		back();
		touch(view("continue_container"));
		shows(GsigninActivity.class);
		settle(3000);
		touch(view("accent_line"));
		settle(3000);
		shows(HomeActivity.class);
		touch(view("avatar_1"));
		assertNotNull(dialog());
		checkScreen();
		touch(view("account_settings"));
		shows(CaidatActivity.class);
		back();
		for (String entry : new String[] {"apps_all", "apps_archived", "apps_gift", "apps_limbo", "apps_exa", "apps_termux", "apps_vectras"}) {
			touch(view("bt_tiendo"));
			checkScreen();
			touch(view(entry));
			settle(1500);
			checkScreen();
			back();
		}
		shows(HomeActivity.class);
		touch(view("layout_chat"));
		settle(1500);
		assertNotNull(dialog());
		shows(ChatActivity.class);
		back();
		back();
		shows(ChatActivity.class);
		back();
		touch(clickable(row(view("recycler_moi"), 0), false));
		shows(ChitietActivity.class);
		back();
		touch(view("tab_popular"));
		touch(clickable(row(view("recyclerview1"), 0), false));
		shows(ChitietActivity.class);
		back();
		touch(view("tab_apps"));
		touch(clickable(row(view("recyclerview1"), 0), false));
		settle(1500);
		shows(InstallappActivity.class);
	}

	/**
	 * The widest detail row (two buttons beside three icons) stays on the screen, and the light
	 * look keeps the All banner readable.
	 */
	@Test
	public void widestDetailRowAndLightBannerStayReadable() {
		signIn();
		launch(OnwActivity.class);
		settle(1000);
		touch(row(view("list_view"), 0));
		shows(ChitietActivity.class);
		context().getSharedPreferences("caidat", Context.MODE_PRIVATE).edit().putString("giaodien", "1").commit();
		launch(AllActivity.class);
		assertEquals(Color.BLACK, ((TextView) view("h")).getCurrentTextColor());
		// Till the list is in, the banner's own colour laid over the white screen stays light under the black text.
		int banner = ((ColorDrawable) view("linearluutru").getBackground()).getColor();
		assertTrue(255 - Color.alpha(banner) * (255 - Color.red(banner)) / 255 > 128);
	}

	private void shows(Class<? extends Activity> screen) {
		assertEquals(screen, current().getClass());
		checkScreen();
	}

	/** Each text and control that shows, outside a scrolling list or page, has room inside the window. */
	private void checkScreen() {
		check(current().getWindow().getDecorView());
		if (dialog() != null) check(dialog().getWindow().getDecorView());
	}

	private void check(View v) {
		if (v.getVisibility() != View.VISIBLE) return;
		if ((v instanceof TextView && ((TextView) v).getText().length() > 0) || v.hasOnClickListeners()) within(v);
		if (v instanceof ViewGroup && !(v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof AbsListView || v instanceof RecyclerView || v instanceof ViewPager)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i));
		}
	}

	private void within(View v) {
		String name = current().getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.toString());
		int[] at = new int[2];
		v.getLocationInWindow(at);
		View window = v.getRootView();
		assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
		assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
	}

	/** Taps the middle of a control as a finger does, and checks that the tap reached it. */
	private void touch(View v) {
		assertTrue(v + " does not show", v.isShown());
		within(v);
		boolean[] reached = {false};
		v.setAccessibilityDelegate(new View.AccessibilityDelegate() {
			@Override
			public void sendAccessibilityEvent(View host, int type) {
				if (type == AccessibilityEvent.TYPE_VIEW_CLICKED) reached[0] = true;
			}
		});
		int[] at = new int[2];
		v.getLocationInWindow(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// A list takes the tap after the pressed state has shown.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(v + " is not reached by a touch", reached[0]);
		settle(300);
	}
}

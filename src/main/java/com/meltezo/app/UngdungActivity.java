/*
 * Shows the detail screen for one item whose name, note, description, image and data link arrive
 * as intent extras. onCreate binds the views and click handlers in initialize, then runs
 * loadContent either at once or after the storage permission prompt returns. loadContent applies
 * the light or dark scheme from the "giaodien" setting and puts English defaults in place when the
 * "ngonngu" setting contains "en". Each non-empty extra then overrides its default. Tapping the
 * get button goes through showDataError, which opens the open-with dialog for the "dulieu" extra
 * or shows an error dialog when that extra is empty. The button fill, link colour and dialog strip
 * all take ThemeUtils.themeColor.
 */
package com.meltezo.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.Objects;

public class UngdungActivity extends AppCompatActivity {

	private LinearLayout mainLayout;
	private ScrollView scrollView;
	private LinearLayout titleLayout;
	private LinearLayout ratingLayout;
	private LinearLayout shareLayout;
	private LinearLayout downloadLayout;
	private TextView descriptionLabel;
	private TextView descriptionText;
	private ImageView backButton;
	private TextView detailLabel;
	private CardView coverCard;
	private LinearLayout infoLayout;
	private ImageView imageButton;
	private TextView nameText;
	private TextView noteText;
	private TextView getLabel;
	private SharedPreferences settingsPrefs;
	private SharedPreferences languagePrefs;
	private AlertDialog.Builder aboutDialogBuilder;
	private AlertDialog.Builder chooserDialogBuilder;
	private AlertDialog.Builder errorDialogBuilder;
	
	/**
	 * Shared by the image tap and both open-with buttons. Each caller sets the action and data
	 * again before starting it, replacing whatever the previous caller left.
	 */
	Intent viewIntent = new Intent();
	Intent shareIntent = new Intent();
	Intent pickIntent = new Intent();
	private Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);

	ImageView coverImage;
	LinearLayout getButtonLayout;
	private ImageView actionIcon;
	public final int REQUEST_CODE = 101;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ungdung);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Content loads straight away only when read access is already held. Otherwise loadContent
		// waits for onRequestPermissionsResult with request code 1000.
		if (ContextCompat.checkSelfPermission(UngdungActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(UngdungActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		}
		else {
			loadContent();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Matches the code sent in onCreate and loads the content whatever the user chose, because
		// grantResults is never inspected.
		if (requestCode == 1000) {
			loadContent();
		}
	}
	
	/**
	 * Binds every view field and attaches the click handlers. It must run before loadContent and
	 * applyStatusBarTheme, which dereference these fields.
	 */
	private void initialize(Bundle savedInstanceState) {
		mainLayout = (LinearLayout) findViewById(R.id.main);
		scrollView = (ScrollView) findViewById(R.id.vscroll1);
		titleLayout = (LinearLayout) findViewById(R.id.custom_title);
		ratingLayout = (LinearLayout) findViewById(R.id.rate);
		shareLayout = (LinearLayout) findViewById(R.id.share);
		downloadLayout = (LinearLayout) findViewById(R.id.download);
		descriptionLabel = (TextView) findViewById(R.id.title1);
		descriptionText = (TextView) findViewById(R.id.desc);
		backButton = (ImageView) findViewById(R.id.backbutton);
		detailLabel = (TextView) findViewById(R.id.title2);
		coverImage = (ImageView) findViewById(R.id.imageimage);
		coverCard = (CardView) findViewById(R.id.imagecardview);
		infoLayout = (LinearLayout) findViewById(R.id.linear1);
		imageButton = (ImageView) findViewById(R.id.download_icon);
		nameText = (TextView) findViewById(R.id.name);
		noteText = (TextView) findViewById(R.id.ghichu);
		getButtonLayout = (LinearLayout) findViewById(R.id.linear3);
		actionIcon = (ImageView) findViewById(R.id.game_icon);
		getLabel = (TextView) findViewById(R.id.title6);
		errorDialogBuilder = new AlertDialog.Builder(this);
		settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
		chooserDialogBuilder = new AlertDialog.Builder(this);
		languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
		aboutDialogBuilder = new AlertDialog.Builder(this);
		
		contentIntent.setType("*/*");
		contentIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		coverImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Reads the text on screen at tap time, so the dialog shows either the intent
				// extras or the defaults that loadContent placed there.
				aboutDialogBuilder.setTitle(nameText.getText().toString());
				aboutDialogBuilder.setMessage(noteText.getText().toString());
				aboutDialogBuilder.create().show();
			}
		});
		
		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				viewIntent.setAction(Intent.ACTION_VIEW);
				// The "anh" extra is the URI handed to the system viewer. Uri.parse throws on a
				// null string, so the extra must be present before the tap.
				viewIntent.setData(Uri.parse(getIntent().getStringExtra("anh")));
				startActivity(viewIntent);
			}
		});
		
		getButtonLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Either opens the open-with dialog for the "dulieu" extra or reports that it is
				// empty.
				showDataError();
			}
		});
	}
	
	/**
	 * Order matters here: the defaults are written first and each extra second, so a non-empty
	 * extra wins and an empty one leaves the default. When "ngonngu" lacks "en", the layout's own
	 * text stays as the default. Each of "ten", "ghichu", "noidung" and "anh" must be present,
	 * because length() is called on the returned string.
	 */
	private void loadContent() {
		applyStatusBarTheme();
		scrollView.setVerticalScrollBarEnabled(false);
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			nameText.setText("Untitled");
			noteText.setText("No notes");
			getLabel.setText("Get");
			descriptionLabel.setText("Description");
			descriptionText.setText("No description available");
			detailLabel.setText("Detail");
		}
		if (getIntent().getStringExtra("ten").length() > 0) {
			nameText.setText(getIntent().getStringExtra("ten"));
		}
		if (getIntent().getStringExtra("ghichu").length() > 0) {
			noteText.setText(getIntent().getStringExtra("ghichu"));
		}
		if (getIntent().getStringExtra("noidung").length() > 0) {
			descriptionText.setText(getIntent().getStringExtra("noidung"));
		}
		if (getIntent().getStringExtra("anh").length() > 0) {
			// Glide loads the image asynchronously into imageButton. With an empty "anh", the view
			// keeps the drawable the layout gives it.
			Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("anh"))).into(imageButton);
		}
		descriptionText.setClickable(true);
		// Linkify.ALL turns web addresses, email addresses and phone numbers in the description
		// into clickable spans, which the next call colours with the theme colour.
		Linkify.addLinks(descriptionText, Linkify.ALL);
		setLinkColor(descriptionText);
		descriptionText.setLinksClickable(true);
		// 255<<24 is 0xFF000000: alpha 255 with zero red, green and blue, which is opaque black.
		coverCard.setCardBackgroundColor(255<<24);
		_bmau(getButtonLayout);
	}
	
	
	/** Rounded background with the given corner radius and fill color. */
	private class ButtonDrawableOne extends GradientDrawable {
		/**
		 * Sets the radius and colour on this same instance and returns it, so creation and
		 * configuration fit inside one setBackground call.
		 */
		GradientDrawable withRadiusAndColor(int radius, int color) {
			setCornerRadius(radius);
			setColor(color);
			return this;
		}
	}
	
	/**
	 * Gives the view a rounded fill in ThemeUtils.themeColor with a corner radius of 100 px. A new
	 * drawable is made on each call, so no two views share one.
	 */
	public void _bmau(final View __v) {
		__v.setBackground(new ButtonDrawableOne().withRadiusAndColor(100, ThemeUtils.themeColor));
	}
	
	
	/**
	 * Flat fill in the theme colour with no rounding. showOpenWithDialog uses it for the dialog
	 * strip.
	 */
	public void _bmaunendt(final View __v) {
		__v.setBackgroundColor(ThemeUtils.themeColor);
	}
	
	
	public void showDataError() {
		// A present but empty "dulieu" leads to the error dialog. A missing one throws on
		// length(), so callers must always set this extra.
		if (getIntent().getStringExtra("dulieu").length() > 0) {
			showOpenWithDialog(getIntent().getStringExtra("dulieu"));
		}
		else {
			// Both branches fill title, message and button on the reused builder, so no text from
			// an earlier call carries over. The close button's listener is empty, and the dialog
			// dismisses itself when the button is pressed.
			if (languagePrefs.getString("ngonngu", "").contains("en")) {
				errorDialogBuilder.setTitle("An error occurred");
				errorDialogBuilder.setMessage("No data.");
				errorDialogBuilder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			}
			else {
				errorDialogBuilder.setTitle("Đã xảy ra lỗi");
				errorDialogBuilder.setMessage("Không nhận được dữ liệu về video để xem.");
				errorDialogBuilder.setPositiveButton("Đóng", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			}
			errorDialogBuilder.create().show();
		}
	}
	
	
	/**
	 * Builds a GradientDrawable from the fill colour, radius and stroke. Radius, stroke width and
	 * elevation are truncated to int, so 2.9 becomes 2. Both colours go through Color.parseColor,
	 * which throws IllegalArgumentException on a malformed string. With hasEffect, the shape
	 * becomes the content of a grey RippleDrawable, and the view is made clickable so the ripple
	 * can show.
	 */
	public void styleView(final View targetView, double radius, double strokeWidth, double elevation, String fillColorHex, String strokeColorHex, boolean hasEffect, boolean animatePress, double pressScale) {
		if (hasEffect) {
			GradientDrawable shape = new GradientDrawable();
			shape.setColor(Color.parseColor(fillColorHex));
			shape.setCornerRadius((int)radius);
			shape.setStroke((int)strokeWidth, Color.parseColor(strokeColorHex));
			targetView.setElevation((int)elevation);
			ColorStateList rippleColor= new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9E9E9E")});
			RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, shape, null);
			targetView.setClickable(true);
			targetView.setBackground(rippleDrawable);
		}
		else {
			GradientDrawable shape = new GradientDrawable();
			shape.setColor(Color.parseColor(fillColorHex));
			shape.setCornerRadius((int)radius);
			shape.setStroke((int)strokeWidth, Color.parseColor(strokeColorHex));
			targetView.setBackground(shape);
			targetView.setElevation((int)elevation);
		}
		// The touch listener reads the current scale on each event, shrinks the view on press and
		// grows it back on release. For example, a scale of 1.0 with pressScale 0.05 gives 0.95 on
		// ACTION_DOWN and 1.0 again on ACTION_UP.
		if (animatePress) {
			targetView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View _view, MotionEvent _motionEvent) {
					float origX = targetView.getScaleX();
					float origY = targetView.getScaleY();
					boolean res = false;
					switch (_motionEvent.getAction()) {
						case MotionEvent.ACTION_DOWN:
						targetView.setScaleX((float)(origX-pressScale));
						targetView.setScaleY((float)(origY-pressScale));
						// Returning false on down and up passes those events on to the view's own
						// handling, so its click listener still fires. Returning true on move
						// consumes the move events.
						res = false;
						break;
						case MotionEvent.ACTION_MOVE:
						res = true;
						break;
						case MotionEvent.ACTION_UP:
						targetView.setScaleX((float)(origX+pressScale));
						targetView.setScaleY((float)(origY+pressScale));
						res = false;
						break;
						case MotionEvent.ACTION_CANCEL:
						res = true;
						break;
						default:
						break;
					}
					return res;
				}
			});
		}
	}
	
	
	public void setLinkColor(final TextView _tv) {
		_tv.setLinkTextColor(ThemeUtils.themeColor);
	}
	
	
	/**
	 * Inflates a custom layout into a fresh dialog on each call. The window background is made
	 * transparent so the rounded shape from styleView shows instead of the default dialog frame.
	 * requireNonNull throws at once if the dialog has no window.
	 */
	public void showOpenWithDialog(final String _url) {
		final AlertDialog openWithDialog = new AlertDialog.Builder(this).create();
		View dialogView = getLayoutInflater().inflate(R.layout.open_with_dialog, null);
		openWithDialog.setView(dialogView);
		Objects.requireNonNull(openWithDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		
		LinearLayout mainLayout = (LinearLayout) dialogView.findViewById(R.id.main);
		TextView title = (TextView) dialogView.findViewById(R.id.name);
		TextView browserLabel = (TextView) dialogView.findViewById(R.id.ghichu);
		TextView otherLabel = (TextView) dialogView.findViewById(R.id.title6);
		LinearLayout browserButton = (LinearLayout) dialogView.findViewById(R.id.rate);
		LinearLayout otherButton = (LinearLayout) dialogView.findViewById(R.id.share);
		LinearLayout spacer = (LinearLayout) dialogView.findViewById(R.id.download);
		ImageView backIcon = (ImageView) dialogView.findViewById(R.id.backbutton);
		ImageView browserIcon = (ImageView) dialogView.findViewById(R.id.download_icon);
		
		// Labels switch to English only when "ngonngu" contains "en"; otherwise the layout's text
		// stays.
		if (languagePrefs.getString("ngonngu", "").contains("en")) {
			title.setText("Open with");
			browserLabel.setText("Browser");
			otherLabel.setText("Other");
		}
		
		_bmaunendt(spacer);
		
		// A non-empty "giaodien" selects the light scheme: white panel, black text and
		// black-tinted icons. Otherwise the panel is black and the text keeps its layout colour. A
		// stroke colour is passed, but with a width of 0 no border is drawn.
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			styleView(mainLayout, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
			title.setTextColor(0xff000000);
			browserLabel.setTextColor(0xff000000);
			otherLabel.setTextColor(0xff000000);
			backIcon.setColorFilter(Color.BLACK , PorterDuff.Mode.MULTIPLY);
			browserIcon.setColorFilter(Color.BLACK , PorterDuff.Mode.MULTIPLY);
		}
		else {
			styleView(mainLayout, 25, 0, 0, "#000000", "#2196F3", false, false, 0);
		}
		
		browserButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Sends an ACTION_VIEW intent for the URL and lets the system resolve which app
				// handles it, then cancels the dialog.
				viewIntent.setAction(Intent.ACTION_VIEW);
				viewIntent.setData(Uri.parse(_url));
				startActivity(viewIntent);
				openWithDialog.cancel();
			}
		});
		
		otherButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				viewIntent.setAction(Intent.ACTION_VIEW);
				viewIntent.setData(Uri.parse(_url));
				startActivity(viewIntent);
				openWithDialog.cancel();
			}
		});
		// Cancelable lets the back key or a tap outside the dialog dismiss it without choosing
		// either option.
		openWithDialog.setCancelable(true);
		openWithDialog.show();
	}
	
	
	/**
	 * The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that
	 * setStatusBarColor and setNavigationBarColor take effect. A non-empty "giaodien" gives white
	 * bars with dark status icons and black text. An empty or missing value gives 0xFF263238 on
	 * both bars, the same colour as "#263238".
	 */
	public void applyStatusBarTheme() {
		final Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		
		if (settingsPrefs.getString("giaodien", "").length() > 0) {
			
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.setStatusBarColor(0xffffffff);
            window.setNavigationBarColor(0xffffffff);
			mainLayout.setBackgroundColor(0xffffffff);
			descriptionLabel.setTextColor(0xff000000);
			descriptionText.setTextColor(0xff000000);
			detailLabel.setTextColor(0xff000000);
			nameText.setTextColor(0xff000000);
			noteText.setTextColor(0xff000000);
			backButton.setColorFilter(Color.BLACK , PorterDuff.Mode.MULTIPLY);
			// Multiplying by black makes every opaque pixel of the icon black while keeping its
			// alpha.
			coverImage.setColorFilter(Color.BLACK , PorterDuff.Mode.MULTIPLY);
			// Light grey rounded backing behind the cover image; the dark branch uses black
			// instead.
			coverImage.setBackground(new ButtonDrawable2().withRadiusAndColor(100, 0xffe0e0e0));
		}
		else {
			window.setStatusBarColor(0xFF263238);
            window.setNavigationBarColor(Color.parseColor("#263238"));
			coverImage.setBackground(new ButtonDrawable3().withRadiusAndColor(100, 0xff000000));
		}
	}
	
	
	/**
	 * Same radius-and-colour builder as ButtonDrawableOne; applyStatusBarTheme uses it for the
	 * light scheme.
	 */
	private class ButtonDrawable2 extends GradientDrawable {
		GradientDrawable withRadiusAndColor(int radius, int color) {
			setCornerRadius(radius);
			setColor(color);
			return this;
		}
	}
	
	
	/**
	 * Builder used for the black backing in the dark scheme.
	 */
	private class ButtonDrawable3 extends GradientDrawable {
		GradientDrawable withRadiusAndColor(int radius, int color) {
			setCornerRadius(radius);
			setColor(color);
			return this;
		}
	}
}

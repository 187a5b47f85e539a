/*
 * Shows a help and feedback screen with a text field, a send button and two help entries. onCreate
 * binds views and four preference files, attaches a child listener to the "trogiup/" database
 * node, initialises Firebase and ads, then themes and localises the screen in setupContent. Clicks
 * are handled by separate listener classes that receive this activity. The database listener is
 * removed again in onDestroy so it does not outlive the screen.
 */
package com.meltezo.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

public class HelpActivity extends AppCompatActivity {

    private LinearLayout contentLayout, headerLayout;
    EditText feedbackInput;

    private ScrollView scrollView;
    private ImageView backIcon;

    private TextView titleText;
    TextView sendButton, cancelButton;

    private LinearLayout chatLayout;
    private LinearLayout quickHelpLayout, helpNoticeLayout;
    private ImageView topIcon;
    private TextView chatPrompt;
    private ImageView bottomIcon;
    private TextView quickHelpPrompt;
    private FirebaseAuth firebaseAuth;
    SharedPreferences adPrefs, languagePrefs;
    // Shared Prefs
    private SharedPreferences dataPrefs, themePrefs;
    private OnCompleteListener<AuthResult> authCreateListener, authSignInListener;

    private OnCompleteListener<Void> sendCompleteListener, sendSuccessListener;
    private OnCompleteListener<Void> sendUpdateListener, sendDeleteListener, sendFailureListener, sendCancelListener;

    private OnCompleteListener<AuthResult> authCompleteListener, authLinkListener;

    // Firebase
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    HashMap<String, Object> feedbackData = new HashMap<>();
    /**
     * Built by a field initialiser when the activity object is created, so the reference exists
     * before bindViews attaches the listener.
     */
    DatabaseReference feedbackRef = database.getReference("trogiup/");

    /**
     * Kept in a field so onDestroy can remove the exact instance that bindViews added.
     */
    private ChildEventListener feedbackChildListener;

    Intent navIntent = new Intent();

    /**
     * Several fields are bound to ids with other names, such as sendButton to R.id.title_text and
     * titleText to R.id.message_text. The click handlers follow the field, so check the ids before
     * editing the layout.
     */
    private void bindViews(Bundle savedInstanceState) {

        contentLayout = findViewById(R.id.root_layout);
        headerLayout = findViewById(R.id.main_card);
        feedbackInput = findViewById(R.id.text_input); // Input text field
        scrollView = findViewById(R.id.scroll_view);
        backIcon = findViewById(R.id.main_icon);

        // Header views
        titleText = findViewById(R.id.message_text);
        sendButton = findViewById(R.id.title_text);
        cancelButton = findViewById(R.id.confirm_text);

        // Chat & help views
        chatLayout = findViewById(R.id.footer_layout);
        quickHelpLayout = findViewById(R.id.content_layout);
        helpNoticeLayout = findViewById(R.id.accent_layout);
        topIcon = findViewById(R.id.back_icon);
        chatPrompt = findViewById(R.id.cancel_text);
        bottomIcon = findViewById(R.id.side_icon);
        quickHelpPrompt = findViewById(R.id.subtitle_text);

        // System objects and prefs
        firebaseAuth = FirebaseAuth.getInstance();
        // Of these preference files, themePrefs and languagePrefs are read in applyThemeColors and
        // setupContent.
        dataPrefs = getSharedPreferences("dulieu", Context.MODE_PRIVATE);
        themePrefs = getSharedPreferences("caidat", Context.MODE_PRIVATE);
        adPrefs = getSharedPreferences("andanh", Context.MODE_PRIVATE);
        languagePrefs = getSharedPreferences("ngonngu", Context.MODE_PRIVATE);

        // Button actions
        sendButton.setOnClickListener(new HelpSendClickListener(this));
        cancelButton.setOnClickListener(new HelpBackClickListener(this));

        // Chat & quick help actions
        quickHelpLayout.setOnClickListener(new HelpChatClickListener(this));
        helpNoticeLayout.setOnClickListener(new HelpAutoReplyClickListener(this));
        this.feedbackChildListener = new HelpChildEventListener(this);
        // From here on, child events under "trogiup/" reach HelpChildEventListener until onDestroy
        // removes it.
        feedbackRef.addChildEventListener(feedbackChildListener);

        // Each field gets its own listener instance, even where several share one class.
        this.sendCompleteListener = new HelpTaskCompleteListener(this);
        this.sendSuccessListener = new HelpTaskCompleteListener(this);
        this.sendUpdateListener = new HelpTaskCompleteListener(this);
        this.sendDeleteListener = new HelpTaskCompleteListener(this);
        this.authCompleteListener = new HelpAuthCompleteListener(this);
        this.sendCancelListener = new HelpTaskCompleteListener(this);
        this.authLinkListener = new HelpAuthCompleteListener(this);
        this.authCreateListener = new HelpAuthCompleteListener(this);
        this.authSignInListener = new HelpAuthCompleteListener(this);
        this.sendFailureListener = new HelpTaskCompleteListener(this);
    }


    /**
     * Requires bindViews to have run, since it reads both preference files and most of the views.
     */
    private void setupContent() {
        applyThemeColors();
        scrollView.setVerticalScrollBarEnabled(false);
        // Only a language value containing "en" replaces the layout's strings.
        if (languagePrefs.getString("ngonngu", "").contains("en")) {

            titleText.setText("Help and feedback");
            sendButton.setText("Send feedback");
            cancelButton.setText("Cancel");
            feedbackInput.setHint("What problem are you having?");
            chatPrompt.setText("Let's chat together?");
            quickHelpPrompt.setText("You need quick help?");

        }


        // Focusing the field puts the cursor in it as soon as the screen opens; the keyboard is
        // not requested explicitly.
        feedbackInput.requestFocus();


        // The send button gets the rounded accent background; the cancel button is styled in
        // applyThemeColors instead.
        _bmau(sendButton);

        // Opened from quick help: hide the quick help entry
        if (getIntent().hasExtra("trogiupnhanh")) {
            helpNoticeLayout.setVisibility(View.GONE);
        }
    }


    // Draw rounded corner with our accent colour.
    public void _bmau(View view) {
        // HelpRoundedBackground builds the drawable from a 100 px radius and
        // ThemeUtils.themeColor.
        view.setBackground(new HelpRoundedBackground(this).applyCornerRadiusAndColor(100, ThemeUtils.themeColor));
    }


    // Apply the light or dark theme to the system bars and views.
    public void applyThemeColors() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Any non-empty "giaodien" value selects light; an empty or absent value selects dark.
        if (themePrefs.getString("giaodien", "").length() > 0) {

            Window window1 = getWindow();
            window1.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window1.setStatusBarColor(Color.WHITE);
            window1.setNavigationBarColor(Color.WHITE);

            contentLayout.setBackgroundColor(0xffffffff);

            int backgroundColor = Color.parseColor("#e0e0e0");
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(backgroundColor);
            // A radius of 25 gives the input box softer corners than the 100 px radius of the
            // cancel button.
            gradientDrawable.setCornerRadius(25);
            feedbackInput.setBackground(gradientDrawable);

            int backgroundColor1 = Color.parseColor("#e0e0e0");
            GradientDrawable gradientDrawable1 = new GradientDrawable();
            gradientDrawable1.setColor(backgroundColor1);
            gradientDrawable1.setCornerRadius(100);
            cancelButton.setBackground(gradientDrawable1);

            // A black MULTIPLY tint keeps the icon's alpha but paints it black.
            backIcon.setColorFilter(0xff000000, PorterDuff.Mode.MULTIPLY);
            feedbackInput.setHintTextColor(0xff000000);
            titleText.setTextColor(0xff000000);
            cancelButton.setTextColor(0xff000000);
            chatPrompt.setTextColor(0xff000000);
            quickHelpPrompt.setTextColor(0xff000000);
            feedbackInput.setTextColor(0xff000000);


        } else {

            // Dark mode keeps the layout's text colours and changes only the bars, the input box
            // and the cancel button.
            Window window1 = getWindow();
            window1.setStatusBarColor(0xff263238);
            String bgColor = "#263238";
            window1.setNavigationBarColor(Color.parseColor(bgColor));


            int backgroundColor = Color.parseColor("#000000");
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(backgroundColor);
            gradientDrawable.setCornerRadius(25);
            feedbackInput.setBackground(gradientDrawable);


            int backgroundColor1 = Color.parseColor("#37474F");
            GradientDrawable gradientDrawable1 = new GradientDrawable();
            gradientDrawable1.setColor(backgroundColor1);
            gradientDrawable1.setCornerRadius(100);
            cancelButton.setBackground(gradientDrawable1);

        }

    }


    @Override
    public void onBackPressed() {
        // Disabling and then re-enabling the field leaves it enabled. finish follows without
        // calling super, so this replaces the default back handling.
        feedbackInput.setEnabled(false);
        feedbackInput.setEnabled(true);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_layout);
        bindViews(savedInstanceState);
        // initialize Firebase
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        setupContent();
    }

    @Override
    protected void onDestroy() {
        // Removing the same instance that was registered in bindViews stops database callbacks
        // into a destroyed activity.
        feedbackRef.removeEventListener(feedbackChildListener);
        super.onDestroy();
    }

}

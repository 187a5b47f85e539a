/*
 * Runs a setup screen that greets the user, shows privacy and terms entries and offers two
 * language tabs. onCreate binds every view and listener in initViews, then initSetupState defaults
 * the language to English, hides the three step layouts, stores a fresh random setup id and
 * derives a first name from the "tkten" setting. onPostCreate plays the opening alpha animation,
 * and onStart either fills texts and colors or finishes the activity. currentStep, the shared
 * timer and the two animators tie back navigation to the step layouts.
 */
package com.meltezo.app;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Timer;
import java.util.TimerTask;
import android.view.WindowManager;
import android.graphics.Typeface;
import android.content.Context;

public class SetupwActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;
    private LinearLayout fadeContainer;
    private LinearLayout accountLayout;
    private LinearLayout consentLayout;
    LinearLayout footerLayout;
    LinearLayout verifyLayout;
    LinearLayout introLayout;
    LinearLayout setupLayout;
    LinearLayout secondIntroLayout;
    private ImageView logoImage;
    private TextView welcomeText;
    private LinearLayout actionButtonLayout;
    TextView englishTab;
    TextView vietnameseTab;
    private ImageView backIcon;
    private TextView headerText;
    private LinearLayout progressLayout;
    private TextView descriptionText;
    LinearLayout continueButtonLayout;
    LinearLayout optionRightCard;
    private ImageView iconOne;
    private TextView privacyLabel;
    private ImageView iconTwo;
    private TextView termsLabel;
    private LinearLayout loadingContainer;
    private LottieAnimationView loadingAnimation;
    private ImageView checkIcon;
    private TextView waitingText;
    private ImageView errorIcon;
    private TextView errorTitle;
    private TextView errorMessage;
    LinearLayout continueContainer;
    private TextView continueLabel;
    SharedPreferences languagePrefs;
    SharedPreferences settingsPrefs;
    private FirebaseAuth firebaseAuth;

    private OnCompleteListener<AuthResult> authResultListener;
    private OnCompleteListener<AuthResult> secondAuthResultListener;
    private OnCompleteListener<Void> termsCompleteListener;
    private OnCompleteListener<Void> profileCompleteListener;
    private OnCompleteListener<Void> saveCompleteListener;
    private OnCompleteListener<Void> deleteCompleteListener;
    private OnCompleteListener<Void> updateCompleteListener;
    private OnCompleteListener<Void> reloadCompleteListener;
    private OnCompleteListener<AuthResult> linkResultListener;
    private OnCompleteListener<AuthResult> reauthResultListener;

    /**
     * One timer serves every delayed step; java.util.Timer runs its tasks on its own background
     * thread, and pendingTask keeps the last task scheduled on it.
     */
    Timer timer = new Timer();
    TimerTask pendingTask;
    /**
     * Page of the flow: continueSetup sets 1.0 and onBackPressed steps down from 2.0 or 1.0 by
     * exactly 1.0, so the equality tests there stay exact.
     */
    double currentStep = 0.0;
    private int themeColor = -14575885;
    private String userName = "";
    /**
     * Copy of the "setupid" value this instance wrote; onStart compares it with the stored value
     * to detect that a newer instance has overwritten it.
     */
    private String setupId = "";
    RequestParams requestParams;
    ResponseCallback responseCallback;
    /**
     * continueSetup replays the fade only while this is false; initSetupState and the sign-in
     * branch of continueSetup set it to true.
     */
    boolean isLoaded = false;
    /**
     * When true, the next continueSetup call opens the sign-in screen once and clears the flag.
     */
    boolean shouldOpenSignIn = false;
    Intent signInIntent = new Intent();

    private ObjectAnimator logoAnimator = new ObjectAnimator();
    ObjectAnimator stepOutAnimator = new ObjectAnimator();
    ObjectAnimator fadeInAnimator = new ObjectAnimator();
    private ObjectAnimator cardAnimator = new ObjectAnimator();
    private ObjectAnimator buttonAnimator = new ObjectAnimator();
    private ObjectAnimator textAnimator = new ObjectAnimator();
    private ObjectAnimator iconAnimator = new ObjectAnimator();
    ObjectAnimator pageAnimator = new ObjectAnimator();

    /**
     * Binds the views, opens the "ngonngu" and "caidat" preference files and creates every
     * listener and callback once; all later methods rely on these fields, so this has to run first
     * in onCreate.
     */
    private void initViews(Bundle bundle) {
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        fadeContainer = (LinearLayout) findViewById(R.id.main_card);
        accountLayout = (LinearLayout) findViewById(R.id.content_layout);
        consentLayout = (LinearLayout) findViewById(R.id.accent_layout);
        footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
        verifyLayout = (LinearLayout) findViewById(R.id.accent_line);
        introLayout = (LinearLayout) findViewById(R.id.intro_layout);
        setupLayout = (LinearLayout) findViewById(R.id.setup_layout);
        secondIntroLayout = (LinearLayout) findViewById(R.id.second_intro_layout);
        logoImage = (ImageView) findViewById(R.id.main_icon);
        welcomeText = (TextView) findViewById(R.id.title_text);
        actionButtonLayout = (LinearLayout) findViewById(R.id.action_button_layout);
        englishTab = (TextView) findViewById(R.id.terms_tab);
        vietnameseTab = (TextView) findViewById(R.id.privacy_tab);
        backIcon = (ImageView) findViewById(R.id.back_icon);
        headerText = (TextView) findViewById(R.id.message_text);
        progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
        descriptionText = (TextView) findViewById(R.id.confirm_text);
        continueButtonLayout = (LinearLayout) findViewById(R.id.continue_button_layout);
        optionRightCard = (LinearLayout) findViewById(R.id.option_right_card);
        iconOne = (ImageView) findViewById(R.id.side_icon);
        privacyLabel = (TextView) findViewById(R.id.subtitle_text);
        iconTwo = (ImageView) findViewById(R.id.icon_two);
        termsLabel = (TextView) findViewById(R.id.cancel_text);
        loadingContainer = (LinearLayout) findViewById(R.id.loading_container);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.loading_animation);
        checkIcon = (ImageView) findViewById(R.id.feedback_icon);
        waitingText = (TextView) findViewById(R.id.waiting_text);
        errorIcon = (ImageView) findViewById(R.id.error_icon);
        errorTitle = (TextView) findViewById(R.id.error_title);
        errorMessage = (TextView) findViewById(R.id.error_message);
        continueContainer = (LinearLayout) findViewById(R.id.continue_container);
        continueLabel = (TextView) findViewById(R.id.continue_label);
        languagePrefs = getSharedPreferences("ngonngu", Context.MODE_PRIVATE);
        settingsPrefs = getSharedPreferences("caidat", Context.MODE_PRIVATE);
        firebaseAuth = FirebaseAuth.getInstance();
        requestParams = new RequestParams(this);
        englishTab.setOnClickListener(new SetupEnglishClickListener(this));
        vietnameseTab.setOnClickListener(new SetupVietnameseClickListener(this));
        continueButtonLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
        optionRightCard.setOnClickListener(new TermsClickListener(this));
        continueContainer.setOnClickListener(new ViewFlipClickListener(this));
        // Attached once here, so AnimationEndListener fires after every run of fadeInAnimator,
        // whether started by onPostCreate or by continueSetup.
        fadeInAnimator.addListener(new AnimationEndListener(this));
        responseCallback = new AuthCallbackHandler(this);
        profileCompleteListener = new ProfileCompleteListener(this);
        saveCompleteListener = new ProfileUpdateListener2(this);
        deleteCompleteListener = new TermsCompleteListener(this);
        updateCompleteListener = new DeleteCompleteListener(this);
        linkResultListener = new SaveCompleteListener(this);
        reloadCompleteListener = new ReloadCompleteListener(this);
        reauthResultListener = new ReauthCompleteListener(this);
        authResultListener = new AuthResultListener(this);
        secondAuthResultListener = new SecondAuthResultListener(this);
        termsCompleteListener = new SetupTaskListener(this);
    }

    private void initSetupState() {
        applyTheme();
        // An empty language falls back to "en"; commit writes it synchronously, so the later reads
        // in updateTexts see it.
        if (languagePrefs.getString("ngonngu", "").length() == 0) {
            languagePrefs.edit().putString("ngonngu", "en").commit();
        }
        introLayout.setVisibility(View.GONE);
        setupLayout.setVisibility(View.GONE);
        secondIntroLayout.setVisibility(View.GONE);
        // A new id is written on every creation, cast to long before conversion so the stored text
        // is a whole number; commit finishes before the readback below, and onStart finishes any
        // older instance whose setupId no longer matches.
        settingsPrefs.edit().putString("setupid", String.valueOf((long) AppUtils.getRandom(0, 10000))).commit();
        setupId = settingsPrefs.getString("setupid", "");
        isLoaded = true;
        // Keeps only the text before the first space: "First Last" becomes "First", a name without
        // spaces is used whole, and an empty "tkten" leaves userName empty so updateTexts shows
        // the plain greeting.
        if (settingsPrefs.getString("tkten", "").length() > 0) {
            userName = settingsPrefs.getString("tkten", "").contains(" ")
                    ? settingsPrefs.getString("tkten", "").substring(0, settingsPrefs.getString("tkten", "").indexOf(" "))
                    : settingsPrefs.getString("tkten", "");
        }
    }

    /**
     * Gives a view the rounded background in the shared theme color; updateTexts uses it to mark
     * the selected language tab, and onStart uses it for the continue container.
     */
    public void _bmau(View view) {
        view.setBackground(new SetupRoundedDrawable(this).setCornerAndColor(100, ThemeUtils.themeColor));
    }

    /**
     * Fills every label in the chosen language and highlights the matching tab with the rounded
     * theme background and bold text, while the other tab gets a transparent background and normal
     * weight. Example: language "en" with userName "First" gives "Welcome, First!"; with an empty
     * userName the greeting is just "Welcome".
     */
    public void updateTexts() {
        if (languagePrefs.getString("ngonngu", "").contains("en")) {
            TextView welcome;
            String welcomeMessage;
            if (userName.length() > 0) {
                welcome = welcomeText;
                welcomeMessage = "Welcome, ".concat(userName.concat("!"));
            } else {
                welcome = welcomeText;
                welcomeMessage = "Welcome";
            }
            welcome.setText(welcomeMessage);
            headerText.setText("Privacy Policy and Terms of Service");
            descriptionText.setText("By clicking continue, you agree to the Privacy Policy and. Our Terms of Service.");
            termsLabel.setText("Terms of Service");
            privacyLabel.setText("Privacy Policy");
            continueLabel.setText("Continue");
            waitingText.setText("Just a moment...");
            errorTitle.setText("Can not continue");
            errorMessage.setText("Cannot verify you agree to our Privacy Policy and Terms of Service.");
            _bmau(englishTab);
            // A color of 0 is fully transparent, clearing a highlight left by an earlier call.
            vietnameseTab.setBackgroundColor(0);
            englishTab.setTypeface(null, Typeface.BOLD);
            vietnameseTab.setTypeface(null, Typeface.NORMAL);
        } else {
            TextView welcome;
            String welcomeMessage;
            if (userName.length() > 0) {
                welcome = welcomeText;
                welcomeMessage = "Chào mừng, ".concat(userName.concat("!"));
            } else {
                welcome = welcomeText;
                welcomeMessage = "Chào mừng";
            }
            welcome.setText(welcomeMessage);
            headerText.setText("Chính sách bảo mật và Điều khoản về dịch vụ");
            descriptionText.setText("Bằng cách bấm vào tiếp tục, bạn đã đồng ý với Chính sách bảo mật và. Điều khoản dịch vụ của chúng tôi.");
            termsLabel.setText("Điều khoản về dịch vụ");
            privacyLabel.setText("Chính sách bảo mật");
            continueLabel.setText("Tiếp tục");
            waitingText.setText("Đợi một chút...");
            errorTitle.setText("Không thể tiếp tục");
            errorMessage.setText("Không thể xác minh bạn đã đồng ý với Chính sách bảo mật và Điều khoản dịch vụ của chúng tôi.");
            englishTab.setBackgroundColor(0);
            _bmau(vietnameseTab);
            englishTab.setTypeface(null, Typeface.NORMAL);
            vietnameseTab.setTypeface(null, Typeface.BOLD);
        }
        // In the light theme applyTheme made both tabs black, so the colors are set again here,
        // with white text on the highlighted tab.
        if (settingsPrefs.getString("giaodien", "").length() > 0) {
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                englishTab.setTextColor(Color.WHITE);
                vietnameseTab.setTextColor(Color.BLACK);
            } else {
                englishTab.setTextColor(Color.BLACK);
                vietnameseTab.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Copies ThemeUtils.themeColor into themeColor, then paints fadeContainer with a gradient from
     * that color at the bottom to fully transparent (color 0) at the top.
     */
    public void applyGradientBackground() {
        themeColor = ThemeUtils.themeColor;
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{themeColor, 0});
        fadeContainer.setBackground(drawable);
    }

    /**
     * Two independent checks. A pending sign-in request launches GsigninActivity, moves to step 1
     * and schedules ShowMainScreenTask 500 ms later; because that branch sets isLoaded, the fade
     * below is then skipped. The fade replays only when isLoaded is false.
     */
    public void continueSetup() {
        if (shouldOpenSignIn) {
            shouldOpenSignIn = false;
            isLoaded = true;
            signInIntent.setClass(getApplicationContext(), GsigninActivity.class);
            startActivity(signInIntent);
            currentStep = 1.0;
            ShowMainScreenTask mainScreenTask = (ShowMainScreenTask) (pendingTask = new ShowMainScreenTask(this));
            timer.schedule(mainScreenTask, 500L);
        }
        if (!isLoaded) {
            fadeInAnimator.setTarget(fadeContainer);
            fadeInAnimator.setPropertyName("alpha");
            fadeInAnimator.setFloatValues(0.0F, 1.0F);
            fadeInAnimator.setDuration(500L);
            // Same settings as onPostCreate, so a replay looks identical to the opening animation.
            fadeInAnimator.setRepeatMode(2);
            fadeInAnimator.setRepeatCount(1);
            fadeInAnimator.setInterpolator(new LinearInterpolator());
            fadeInAnimator.start();
        }
    }

    /**
     * Sets system bar and view colors from the "giaodien" setting: any non-empty value gives the
     * light look, an empty value the dark one. Both branches build the same shapes and differ only
     * in colors, and only the light branch loads and plays "loadb.json".
     */
    public void applyTheme() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (settingsPrefs.getString("giaodien", "").length() > 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
            window.setNavigationBarColor(-2039584);
            rootLayout.setBackgroundColor(Color.WHITE);
            iconOne.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            iconTwo.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            checkIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            welcomeText.setTextColor(Color.BLACK);
            englishTab.setTextColor(Color.BLACK);
            vietnameseTab.setTextColor(Color.BLACK);
            headerText.setTextColor(Color.BLACK);
            descriptionText.setTextColor(Color.BLACK);
            privacyLabel.setTextColor(Color.BLACK);
            termsLabel.setTextColor(Color.BLACK);
            waitingText.setTextColor(Color.BLACK);
            errorTitle.setTextColor(Color.BLACK);
            errorMessage.setTextColor(Color.BLACK);
            (languagePrefs.getString("ngonngu", "").contains("en") ? englishTab : vietnameseTab).setTextColor(Color.WHITE);
            GradientDrawable drawable = new GradientDrawable();
            // setCornerRadii takes x and y pairs for top-left, top-right, bottom-right and
            // bottom-left, so this rounds the left corners to 100 and keeps the right ones at 10;
            // the array below mirrors it for optionRightCard.
            drawable.setCornerRadii(new float[]{100.0F, 100.0F, 10.0F, 10.0F, 10.0F, 10.0F, 100.0F, 100.0F});
            drawable.setColor(Color.parseColor("#e0e0e0"));
            continueButtonLayout.setBackground(drawable);
            GradientDrawable drawable1 = new GradientDrawable();
            drawable1.setCornerRadii(new float[]{10.0F, 10.0F, 100.0F, 100.0F, 100.0F, 100.0F, 10.0F, 10.0F});
            drawable1.setColor(Color.parseColor("#e0e0e0"));
            optionRightCard.setBackground(drawable1);
            actionButtonLayout.setBackground(new SetupRoundedDrawableA(this).setCornerAndColor(100, -2039584));
            GradientDrawable drawable2 = new GradientDrawable();
            // Only the top two corners are rounded (20); the bottom edge of footerLayout stays
            // square.
            drawable2.setCornerRadii(new float[]{20.0F, 20.0F, 20.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F});
            drawable2.setColor(Color.parseColor("#e0e0e0"));
            footerLayout.setBackground(drawable2);
            loadingAnimation.setAnimation("loadb.json");
            loadingAnimation.playAnimation();
        } else {
            window.setStatusBarColor(-14273992);
            window.setNavigationBarColor(Color.parseColor("#000000"));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadii(new float[]{100.0F, 100.0F, 10.0F, 10.0F, 10.0F, 10.0F, 100.0F, 100.0F});
            drawable.setColor(Color.parseColor("#000000"));
            continueButtonLayout.setBackground(drawable);
            GradientDrawable drawable1 = new GradientDrawable();
            drawable1.setCornerRadii(new float[]{10.0F, 10.0F, 100.0F, 100.0F, 100.0F, 100.0F, 10.0F, 10.0F});
            drawable1.setColor(Color.parseColor("#000000"));
            optionRightCard.setBackground(drawable1);
            actionButtonLayout.setBackground(new SetupRoundedDrawableB(this).setCornerAndColor(100, -16777216));
            GradientDrawable drawable2 = new GradientDrawable();
            drawable2.setCornerRadii(new float[]{20.0F, 20.0F, 20.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F});
            drawable2.setColor(Color.parseColor("#000000"));
            footerLayout.setBackground(drawable2);
        }
    }

    /**
     * Ignored while either animator is running, so a quick second press cannot start another
     * transition. Step 2 goes to 1 by fading out secondIntroLayout, step 1 goes to 0 by fading out
     * introLayout, and any other step, such as 0, finishes the activity. Example: from step 2,
     * three presses give 1, then 0, then finish.
     */
    @Override
    public void onBackPressed() {
        if (!stepOutAnimator.isRunning() && !fadeInAnimator.isRunning()) {
            double step = this.currentStep;
            TimerTask task;
            if (step == 1.0) {
                this.currentStep = step - 1.0;
                stepOutAnimator.setTarget(introLayout);
                stepOutAnimator.setPropertyName("alpha");
                stepOutAnimator.setFloatValues(1.0F, 0.0F);
                stepOutAnimator.setDuration(200L);
                stepOutAnimator.setInterpolator(new LinearInterpolator());
                stepOutAnimator.start();
                task = new FadeInTask(this);
            } else {
                if (step != 2.0) {
                    finish();
                    return;
                }
                this.currentStep = step - 1.0;
                stepOutAnimator.setTarget(secondIntroLayout);
                stepOutAnimator.setPropertyName("alpha");
                stepOutAnimator.setFloatValues(1.0F, 0.0F);
                stepOutAnimator.setDuration(200L);
                stepOutAnimator.setInterpolator(new LinearInterpolator());
                stepOutAnimator.start();
                task = new FadeInSecondTask(this);
            }
            pendingTask = task;
            // The follow-up task is delayed 200 ms, matching the fade-out duration, so it starts
            // after the layout has faded.
            timer.schedule(task, 200L);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.setupw);
        initViews(bundle);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        initSetupState();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        fadeInAnimator.setTarget(fadeContainer);
        fadeInAnimator.setPropertyName("alpha");
        fadeInAnimator.setFloatValues(0.0F, 1.0F);
        fadeInAnimator.setDuration(500L);
        fadeInAnimator.setRepeatMode(2);
        fadeInAnimator.setRepeatCount(1);
        fadeInAnimator.setInterpolator(new LinearInterpolator());
        fadeInAnimator.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (FirebaseAuth.getInstance().getCurrentUser() == null && settingsPrefs.getString("setupid", "").equals(setupId)) {
            updateTexts();
            applyGradientBackground();
            _bmau(continueContainer);
        } else {
            finish();
        }
    }
}

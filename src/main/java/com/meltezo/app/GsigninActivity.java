/*
 * Runs the Google sign-in screen. On create it binds views and preferences, then either sends an
 * already signed-in Firebase user to MainActivity or themes the screen and builds a Google sign-in
 * client. The account picker's result comes back through onActivityResult: its ID token goes to
 * signInWithToken while the loading view is shown and startFadeIn pulses the logo, and a failed or
 * cancelled pick falls back to showSignInPanel. Shared flags tie the methods together: canExit
 * gates the back key, and isSignedIn with hasSignedInOnce decide whether startFadeIn pulses again
 * or opens HomeActivity. One Timer runs the delayed tasks scheduled from onPostCreate and
 * showSignInPanel.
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
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Timer;
import java.util.TimerTask;
import android.content.Context;

public class GsigninActivity extends AppCompatActivity {

    // Google Sign-In result code
    public final int requestCode = 101;

    /**
     * One java.util.Timer runs both LoginCheckTask and HideSignInTask, one after another on a
     * single background thread, so their run methods execute off the UI thread.
     */
    Timer timer = new Timer();
    // Back press only closes the screen while no sign-in is running
    private boolean canExit = false;
    // Where to navigate
    Intent navIntent = new Intent();
    GoogleSignInClient googleSignInClient;
    String pendingToken = "";
    /**
     * This starting value is replaced by ThemeUtils.themeColor when applyGradientBackground runs
     * from onPostCreate.
     */
    private int accentColor = 0xff2196f3;
    ObjectAnimator pulseAnimator = new ObjectAnimator();
    ObjectAnimator fadeOutAnimator = new ObjectAnimator();
    /**
     * Reused for every logo pulse; startFadeIn sets target, values and timing before each start,
     * and its listener is attached once in bindViews.
     */
    private ObjectAnimator fadeAnimator = new ObjectAnimator();
    private ObjectAnimator slideAnimator = new ObjectAnimator();

    SharedPreferences themePrefs, languagePrefs;
    // Firebase auth object
    private FirebaseAuth firebaseAuth;

    GoogleSignInAccount googleAccount;

    private TimerTask loginCheckTask;
    TimerTask hideSignInTask;
    private boolean signInInProgress = false;
    /**
     * Set true on the path to HomeActivity and also by showSignInPanel; while it is true,
     * startFadeIn no longer pulses the logo.
     */
    boolean isSignedIn = false;
    /**
     * Records that one pulse already ran with a Firebase user present, so the next startFadeIn
     * call navigates.
     */
    private boolean hasSignedInOnce = false;
    private OnCompleteListener<AuthResult> signInCompleteListener;
    private OnCompleteListener<AuthResult> linkCompleteListener;
    private OnCompleteListener<Void> passwordResetListener;
    private OnCompleteListener<AuthResult> authResultListener, emailVerifyListener;
    private OnCompleteListener<Void> profileUpdateListener, signOutListener;
    private OnCompleteListener<Void> deleteAccountListener, reauthListener;
    private OnCompleteListener<Void> linkResultListener;

    // UI

    TextView subtitleText, cancelButton;
    private TextView titleText, instructionText, signInLabel, almostThereText;
    CircleImageView avatarImage;
    LinearLayout loadingLayout, signInLayout, footerLayout, bottomPanel;

    private RelativeLayout rootLayout;
    private LinearLayout contentLayout, logoLayout, loadingBarLayout, titleLayout, buttonLayout;
    private LinearLayout bottomSheet, nameInputLayout;
    private LinearLayout signInButton;
    private ImageView iconImage, backIcon;
    private LottieAnimationView loadingAnimation;

    /**
     * Must run before routeByLoginState and applyThemeColors, which read these views and both
     * preference files. Several fields are bound to ids with unrelated names, for example
     * signInButton to R.id.accent_line, so check the id before changing the layout.
     */
    private void bindViews(Bundle savedInstanceState) {
        rootLayout = findViewById(R.id.root_layout);
        contentLayout = findViewById(R.id.intro_layout);
        logoLayout = findViewById(R.id.continue_button_layout);
        loadingBarLayout = findViewById(R.id.option_right_card);
        titleLayout = findViewById(R.id.main_card);
        buttonLayout = findViewById(R.id.setup_layout);
        bottomSheet = findViewById(R.id.continue_container);
        iconImage = findViewById(R.id.main_icon);
        titleText = findViewById(R.id.title_text);
        loadingLayout = findViewById(R.id.accent_layout);
        signInLayout = findViewById(R.id.content_layout);
        footerLayout = findViewById(R.id.footer_layout);
        loadingAnimation = findViewById(R.id.loading_animation);
        backIcon = findViewById(R.id.back_icon);
        instructionText = findViewById(R.id.confirm_text);
        nameInputLayout = findViewById(R.id.progress_layout);
        subtitleText = findViewById(R.id.subtitle_text);
        avatarImage = findViewById(R.id.avatar_image);
        cancelButton = findViewById(R.id.message_text);
        bottomPanel = findViewById(R.id.action_button_layout);
        signInButton = findViewById(R.id.accent_line);
        signInLabel = findViewById(R.id.cancel_text);
        almostThereText = findViewById(R.id.continue_label);
        // Opened here so every later method can read them; "caidat" holds the theme value and
        // "ngonngu" the language.
        themePrefs = getSharedPreferences("caidat", Context.MODE_PRIVATE);
        languagePrefs = getSharedPreferences("ngonngu", Context.MODE_PRIVATE);
        firebaseAuth = FirebaseAuth.getInstance();
        // Click handling lives in separate listener classes that receive this activity.
        cancelButton.setOnClickListener(new GsigninCancelClickListener(this));
        signInButton.setOnClickListener(new GsigninSignInClickListener(this));
        // Listeners are added once here because the animators are reused fields; adding them
        // before each start would stack duplicate callbacks.
        slideAnimator.addListener(new GsigninSlideAnimatorListener(this));
        fadeAnimator.addListener(new GsigninFadeAnimatorListener(this));

        // Assign listeners
        this.profileUpdateListener = new GsigninProfileUpdateListener(this);
        this.signOutListener = new GsigninSignOutListener(this);
        this.deleteAccountListener = new GsigninDeleteAccountListener(this);
        this.reauthListener = new GsigninReauthListener(this);
        this.authResultListener = new GsigninAuthResultListener(this);
        this.linkResultListener = new GsigninLinkResultListener(this);
        this.emailVerifyListener = new GsigninEmailVerifyListener(this);
        this.signInCompleteListener = new GsigninSignInCompleteListener(this);
        this.linkCompleteListener = new GsigninLinkCompleteListener(this);
        this.passwordResetListener = new GsigninPasswordResetListener(this);
    }

    /**
     * A non-null current Firebase user goes straight to MainActivity and this activity finishes,
     * so nothing else here runs for that user. Otherwise the sign-in UI is themed, localised and
     * made exitable.
     */
    private void routeByLoginState() {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            navIntent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(navIntent);
            finish();
        } else {
            applyThemeColors();
            canExit = true;
            isSignedIn = false;
            // Only a value containing "en" switches the texts to English; an empty or missing
            // value keeps the layout's own strings.
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                titleText.setText("Sign in with Google");
                cancelButton.setText("Cancel");
                instructionText.setText("Click on the sign in button and select your Google account");
                signInLabel.setText("Sign in with Google");
                almostThereText.setText("Almost there!");
            }
            _bmau(signInButton);
            // The ID token requested here is what onActivityResult reads from the account and
            // passes to signInWithToken; without requestIdToken, getIdToken returns null.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .build();
            // Built only on the signed-out path, so the field stays null when the user was already
            // signed in.
            googleSignInClient = GoogleSignIn.getClient(GsigninActivity.this, gso);
        }
    }

    // Draw rounded corner with our accent colour.
    public void _bmau(View view) {
        // A 100 px radius rounds the ends fully on any view up to 200 px tall.
        view.setBackground(new GsigninRoundedBackground(this).create(100, ThemeUtils.themeColor));
    }

    // Opens the home screen once signed in, otherwise pulses the logo
    public void startFadeIn() {

        // Navigation needs both a signed-in Firebase user and an earlier pulse that already saw
        // that user. Example: the first call with a user present skips this block, pulses and sets
        // hasSignedInOnce; the next call opens HomeActivity and finishes.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            if (hasSignedInOnce) {
                isSignedIn = true;
                navIntent.setClass(getApplicationContext(), HomeActivity.class);
                startActivity(navIntent);
                finish();
            }
        }
        // Skipped once isSignedIn is true, whether the block above or showSignInPanel set it.
        if (!isSignedIn) {
            fadeAnimator.setTarget(logoLayout);
            fadeAnimator.setPropertyName("alpha");
            fadeAnimator.setFloatValues(0, 1);
            fadeAnimator.setDuration(500);
            // REVERSE with one repeat plays alpha 0 to 1 and then back to 0. One pulse therefore
            // lasts 1000 ms and leaves the logo transparent again.
            fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            fadeAnimator.setRepeatCount(1);
            fadeAnimator.setInterpolator(new LinearInterpolator());
            fadeAnimator.start();
            // The user is checked again after the pulse starts, so a sign-in that finished in the
            // meantime is acted on by the following call.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                hasSignedInOnce = true;
            }
        }
    }

    // Signs in to Firebase
    public void signInWithToken(String ggToken) {
        // Blocks the back key while the Firebase sign-in runs, because onBackPressed ignores
        // presses while this is false.
        canExit = false;
        // Builds the credential from the Google ID token alone; the access token argument is null.
        AuthCredential cr = GoogleAuthProvider.getCredential(ggToken, null);
        // Registering with the activity ties the listener to its lifecycle, so Firebase drops it
        // when the activity stops.
        firebaseAuth.signInWithCredential(cr).addOnCompleteListener(GsigninActivity.this, new GoogleSignInCompleteListener(this));
    }

    // Fade the logo layout from the accent colour at the bottom to transparent at the top.
    public void applyGradientBackground() {

        // Stores the theme colour, replacing the field's starting value.
        accentColor = ThemeUtils.themeColor;
        int fromColor = accentColor;
        int toColor = Color.TRANSPARENT;

        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{fromColor, toColor}
        );

        logoLayout.setBackground(gradient);
    }


    // Apply the light or dark theme to the system bars and views.
    public void applyThemeColors() {
        // Clearing the translucent flag and enabling bar background drawing are needed for the
        // status and navigation bar colours below to take effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Any non-empty "giaodien" string selects the light theme; an empty or absent value falls
        // to the dark branch.
        if (themePrefs.getString("giaodien", "").length() > 0) {

            Window window1 = getWindow();
            // Dark status bar icons keep them visible on the white bar.
            window1.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window1.setStatusBarColor(Color.WHITE);
            window1.setNavigationBarColor(0xffe0e0e0);

            rootLayout.setBackgroundColor(0xffffffff);
            titleText.setTextColor(0xff000000);
            cancelButton.setTextColor(0xff000000);
            instructionText.setTextColor(0xff000000);
            subtitleText.setTextColor(0xff000000);
            almostThereText.setTextColor(0xff000000);
            // MULTIPLY with opaque black keeps each pixel's alpha but turns its colour black.
            iconImage.setColorFilter(0xff000000, PorterDuff.Mode.MULTIPLY);

            GradientDrawable background = new GsigninLightCancelBackground(this).create(100, 0xffffffff);
            cancelButton.setBackground(background);

            // Values come in x/y pairs, so the first four give 20 px radii to the two top corners
            // and the bottom corners stay square.
            float[] radii = {20, 20, 20, 20, 0, 0, 0, 0}; // Top-left, top-right, bottom-right, bottom-left
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadii(radii);
            int color = Color.parseColor("#e0e0e0");
            gradientDrawable.setColor(color);
            bottomSheet.setBackground(gradientDrawable);

            // Only the light branch loads and starts this Lottie animation.
            loadingAnimation.setAnimation("loadb.json");
            loadingAnimation.playAnimation();


        } else {

            // The dark branch leaves the layout's text colours alone and only restyles the bars,
            // the cancel button and the bottom sheet.
            Window window1 = getWindow();
            window1.setStatusBarColor(0xff263238);
            String bgColor = "#263238";
            window1.setNavigationBarColor(Color.parseColor(bgColor));

            int corner = 100;
            int color = 0xff263238;

            GradientDrawable background = new GsigninDarkCancelBackground(this).create(corner, color);
            cancelButton.setBackground(background);

            float[] radii = {20, 20, 20, 20, 0, 0, 0, 0}; // Top-left, top-right, bottom-right, bottom-left
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadii(radii);
            int color1 = Color.parseColor("#000000");
            gradientDrawable.setColor(color1);
            bottomSheet.setBackground(gradientDrawable);
        }
    }


    // Fade out the loading view and show the sign-in panel again

    public void showSignInPanel() {

        // Set first so that any later startFadeIn call stops pulsing the logo.
        isSignedIn = true;
        fadeOutAnimator.setTarget(loadingLayout);
        fadeOutAnimator.setPropertyName("alpha"); // Target the "alpha" property
        fadeOutAnimator.setFloatValues(1.0f, 0.0f); // Start from fully visible to fully transparent
        fadeOutAnimator.setDuration(200); // Duration of the fade-out in milliseconds
        fadeOutAnimator.setInterpolator(new LinearInterpolator()); // Linear progression
        fadeOutAnimator.start();
        // Scheduled at 200 ms to line up with the end of the fade; it runs on the Timer thread,
        // not the UI thread.
        hideSignInTask = new HideSignInTask(this);
        timer.schedule(hideSignInTask, 200);
        // The panels reappear at once, while the loading layout is still fading out.
        bottomSheet.setVisibility(View.VISIBLE);
        bottomPanel.setVisibility(View.VISIBLE);

    }

    // Callback function for google sign in
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results tagged with this activity's request code are handled; others only reach
        // super.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // Sign-in success
                    googleAccount = task.getResult(ApiException.class);
                    // Show a loading animation
                    loadingLayout.setVisibility(View.VISIBLE);
                    // Swaps the sign-in controls for the loading view before the Firebase call
                    // starts.
                    signInLayout.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                    bottomSheet.setVisibility(View.INVISIBLE);
                    // The Firebase sign-in is asynchronous: this returns at once, and the outcome
                    // arrives in GoogleSignInCompleteListener.
                    signInWithToken(googleAccount.getIdToken());
                    // Starts the logo pulse while Firebase works; if Firebase has not finished
                    // yet, this first call only pulses.
                    startFadeIn();

                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (themePrefs.getString("giaodien", "").length() > 0) {
                        window.setStatusBarColor(0xffffffff);
                    } else {
                        window.setStatusBarColor(0xff263238);
                    }
                    // While loading, the navigation bar takes the theme colour instead of the
                    // fixed colours applyThemeColors sets.
                    window.setNavigationBarColor(ThemeUtils.themeColor);

                    // Returning skips showSignInPanel, which only runs on the failure paths below.
                    return;
                } catch (ApiException e) {
                    e.getMessage();
                }

            }
            // Reached when the result was not RESULT_OK, such as a closed account picker, or when
            // getResult threw ApiException.
            showSignInPanel();
        }
    }


    // Do not allow user to exit the app while processing

    @Override
    public void onBackPressed() {
        // super is not called, so the default back action never runs; the screen closes only while
        // canExit is true.
        if (canExit)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_layout);
        bindViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        // Runs last, so views, preferences and Firebase are set up before the login state is
        // checked.
        routeByLoginState();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Adjust views
        logoLayout.setAlpha(0);
        // The bottom panel starts hidden and the logo transparent; showSignInPanel shows the panel
        // again, and the pulse fades the logo in and out.
        bottomPanel.setVisibility(View.GONE);

        applyGradientBackground();

        loginCheckTask = new LoginCheckTask(this);
        // LoginCheckTask runs once, 1000 ms later, on the Timer thread.
        timer.schedule(loginCheckTask, 1000);

    }
}

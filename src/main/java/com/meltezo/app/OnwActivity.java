/*
 * Shows a list screen backed by the Firebase path "onw/". onCreate inflates the layout, initViews
 * binds the views, attaches OnwChildListener to that path and builds the auth completion
 * listeners, and setupData applies the theme. onDestroy detaches the same child listener. The
 * light or dark look comes from the "giaodien" value in the "caidat" preferences, and the progress
 * bar takes ThemeUtils.themeColor.
 */
package com.meltezo.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import android.view.View;
import android.content.Context;

public class OnwActivity extends AppCompatActivity {
    private LinearLayout topLayout;
    LinearLayout contentLayout;
    ListView listView;
    private ImageView imageView;
    private ProgressBar progressBar;
    private FirebaseAuth auth;
    private OnCompleteListener<AuthResult> signInListener;
    private OnCompleteListener<AuthResult> signUpListener;
    private OnCompleteListener<Void> resetListener;
    private OnCompleteListener<Void> profileListener;
    private OnCompleteListener<Void> emailListener;
    private OnCompleteListener<Void> passwordListener;
    private OnCompleteListener<Void> deleteListener;
    private OnCompleteListener<Void> signOutListener;
    private OnCompleteListener<AuthResult> verifyListener;
    private OnCompleteListener<AuthResult> refreshListener;
    private ChildEventListener childListener;
    SharedPreferences settingsPrefs;
    private SharedPreferences proPrefs;
    SharedPreferences languagePrefs;
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    private Intent pendingIntent = new Intent();
    Intent launchIntent = new Intent();
    DatabaseReference onwRef = database.getReference("onw/");


    /**
     * Must run after setContentView, since findViewById searches the inflated layout. Attaching
     * childListener here starts database callbacks before setupData has applied the theme.
     */
    private void initViews(Bundle savedState) {
        topLayout = findViewById(R.id.root_layout);
        contentLayout = findViewById(R.id.content_layout);
        listView = findViewById(R.id.list_view);
        imageView = findViewById(R.id.back_icon);
        progressBar = findViewById(R.id.progress_bar);
        auth = FirebaseAuth.getInstance();
        settingsPrefs = getSharedPreferences("caidat", Context.MODE_PRIVATE);
        proPrefs = getSharedPreferences("pro", 0);
        languagePrefs = getSharedPreferences("ngonngu", Context.MODE_PRIVATE);
        listView.setOnItemClickListener(new OnwItemClickListener(this));
        childListener = new OnwChildListener(this);
        // The same childListener instance must reach removeEventListener in onDestroy, which is
        // why it is kept in a field.
        onwRef.addChildEventListener(childListener);
        profileListener = new ProfileUpdateListener(this);
        emailListener = new EmailVerifyListener(this);
        passwordListener = new PasswordResetListener(this);
        deleteListener = new AccountDeleteListener(this);
        verifyListener = new SignOutListener(this);
        signOutListener = new OnwSignOutCompleteListener(this);
        refreshListener = new RefreshCompleteListener(this);
        signInListener = new OnwSignInListener(this);
        signUpListener = new OnwSignUpListener(this);
        resetListener = new OnwCompleteListener(this);
    }


    /**
     * Must follow initViews, because applyTheme reads settingsPrefs and topLayout, and
     * tintProgress needs progressBar.
     */
    private void setupData() {
        applyTheme();
        listView.setVerticalScrollBarEnabled(false);
        tintProgress(progressBar);
    }


    /**
     * A non-empty "giaodien" selects the light look. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark
     * status icons on the white bars. The early return keeps the dark colors
     * below from overriding it.
     */
    public void applyTheme() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (settingsPrefs.getString("giaodien", "").length() > 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
            window.setNavigationBarColor(Color.WHITE);
            topLayout.setBackgroundColor(Color.WHITE);
            return;
        }
        // In dark mode topLayout keeps its layout-defined background; only the two system bars are
        // recolored.
        window.setStatusBarColor(-14273992);
        window.setNavigationBarColor(Color.parseColor("#263238"));
    }


    public void tintProgress(ProgressBar progressBar) {
        // SRC_IN draws ThemeUtils.themeColor wherever the indeterminate drawable is opaque,
        // keeping the spinner's shape but replacing its color.
        progressBar.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
    }


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.onw);
        initViews(savedState);
        // FirebaseApp and MobileAds are initialized after initViews; FirebaseDatabase.getInstance
        // has already run in the field initializers.
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        setupData();
    }


    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops child events from reaching listener code after
        // the activity is gone.
        onwRef.removeEventListener(childListener);
        super.onDestroy();
    }
}

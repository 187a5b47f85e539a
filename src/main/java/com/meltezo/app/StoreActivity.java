/*
 * Shows a searchable list screen backed by the Firebase Realtime Database path "mua/". initViews
 * binds the views, opens the "caidat", "ngonngu" and "pro" preference files, wires the list,
 * search box and search icon to their listeners and registers StoreChildListener on that path.
 * onCreate then calls loadStore, which applies the light or dark theme, hides the search icon,
 * sets the English hint when needed and tints the progress bar.
 */
package com.meltezo.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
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
import android.view.WindowManager;
import android.content.Context;

public class StoreActivity extends AppCompatActivity {

    private LinearLayout rootLayout;
    LinearLayout headerLayout;
    private LinearLayout toolbarLayout;
    ListView productList;
    private ImageView backButton;
    private ProgressBar loadingBar;
    private LinearLayout searchContainer;
    EditText searchBox;
    ImageView searchIcon;
    SharedPreferences settingsPrefs;
    SharedPreferences languagePrefs;
    private SharedPreferences proPrefs;

    private FirebaseAuth firebaseAuth;
    /**
     * Field initializers run in declaration order, so database is set before purchaseRef below
     * calls getReference on it.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    private ChildEventListener productListener;
    private OnCompleteListener<Void> saveListener;
    private OnCompleteListener<Void> loadListener;
    private OnCompleteListener<Void> deleteListener;
    private OnCompleteListener<Void> purchaseListener;
    private OnCompleteListener<Void> updateListener;
    private OnCompleteListener<Void> refreshListener;
    private OnCompleteListener<AuthResult> authListener;
    private OnCompleteListener<AuthResult> linkListener;
    private OnCompleteListener<AuthResult> signInListener;
    private OnCompleteListener<AuthResult> signUpListener;

    double scrollOffset = 0.0;
    double lastScrollPosition = 0.0;
    ArrayList<HashMap<String, Object>> productItems = new ArrayList<>();
    Intent detailIntent = new Intent();
    Intent cartIntent = new Intent();
    DatabaseReference purchaseRef = database.getReference("mua/");

    private void initViews(Bundle bundle) {
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        headerLayout = (LinearLayout) findViewById(R.id.content_layout);
        toolbarLayout = (LinearLayout) findViewById(R.id.main_card);
        productList = (ListView) findViewById(R.id.list_view);
        backButton = (ImageView) findViewById(R.id.back_icon);
        loadingBar = (ProgressBar) findViewById(R.id.progress_bar);
        searchContainer = (LinearLayout) findViewById(R.id.accent_layout);
        searchBox = (EditText) findViewById(R.id.text_input);
        searchIcon = (ImageView) findViewById(R.id.main_icon);
        firebaseAuth = FirebaseAuth.getInstance();
        settingsPrefs = getSharedPreferences("caidat", Context.MODE_PRIVATE);
        languagePrefs = getSharedPreferences("ngonngu", Context.MODE_PRIVATE);
        // Mode 0 is Context.MODE_PRIVATE, the same mode used for the other two preference files.
        proPrefs = getSharedPreferences("pro", 0);
        productList.setOnItemClickListener(new StoreItemClickListener(this));
        searchBox.addTextChangedListener(new SearchTextWatcher(this));
        searchIcon.setOnClickListener(new ClearSearchClickListener(this));
        // The same listener instance is also kept in productListener, which onDestroy removes.
        StoreChildListener childListener = (StoreChildListener) (productListener = new StoreChildListener(this));
        purchaseRef.addChildEventListener(childListener);
        loadListener = new StoreSignInListener(this);
        deleteListener = new StoreSignUpListener(this);
        purchaseListener = new StoreSaveListener(this);
        updateListener = new StoreLoadListener(this);
        authListener = new StoreDeleteListener(this);
        refreshListener = new StorePurchaseListener(this);
        linkListener = new StoreUpdateListener(this);
        signInListener = new StoreRefreshListener(this);
        signUpListener = new StoreAuthListener(this);
        saveListener = new TaskCompleteListener3(this);
    }

    private void loadStore() {
        applyTheme();
        // The search icon starts hidden.
        searchIcon.setVisibility(View.GONE);
        // Only a language containing "en" sets the English hint; otherwise the hint from the
        // layout stays.
        if (languagePrefs.getString("ngonngu", "").contains("en")) {
            searchBox.setHint("Search");
        }
        productList.setVerticalScrollBarEnabled(false);
        tintProgressBar(loadingBar);
    }

    public void applyTheme() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Any non-empty "giaodien" value gives white bars and background and a light search
        // container with black text; an empty value keeps the dark bars and a dark search
        // container.
        if (settingsPrefs.getString("giaodien", "").length() > 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
            window.setNavigationBarColor(Color.WHITE);
            rootLayout.setBackgroundColor(Color.WHITE);
            searchContainer.setBackground(new RoundedColorDrawable(this).withCornerRadiusAndColor(100, -2039584));
            searchBox.setTextColor(Color.BLACK);
            searchBox.setHintTextColor(Color.BLACK);
            searchIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        } else {
            window.setStatusBarColor(-14273992);
            window.setNavigationBarColor(Color.parseColor("#263238"));
            searchContainer.setBackground(new RoundedColorDrawableAlt(this).withCornerRadiusAndColor(100, -16777216));
        }
    }

    public void tintProgressBar(ProgressBar bar) {
        // SRC_IN keeps the spinner's own shape and alpha but replaces its color with
        // ThemeUtils.themeColor.
        bar.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.store);
        initViews(bundle);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        // loadStore must follow initViews: it uses the views and preferences assigned there.
        loadStore();
    }

    @Override
    protected void onDestroy() {
        // Removing the listener before super.onDestroy stops child events from reaching this
        // activity after it is destroyed.
        purchaseRef.removeEventListener(productListener);
        super.onDestroy();
    }
}

/*
 * Runs a searchable list screen fed from the Firebase Realtime Database path "termux/". initialize
 * binds the views and three preference files, wires the list click, the search field and the clear
 * button to their handler classes, and attaches ItemChildListener to that path. initializeLogic
 * then applies the light or dark theme, hides the clear button, switches texts to English when
 * "ngonngu" contains "en", and tints the progress indicator. The child listener stays attached
 * from initialize until onDestroy removes it.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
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

import java.util.ArrayList;
import java.util.HashMap;

public class TermuxActivity extends AppCompatActivity {

    private LinearLayout content;
    LinearLayout bodymenu;
    private LinearLayout linear2;
    private LinearLayout bottmenu;
    private LinearLayout linear6;
    private ImageView calm;
    private ProgressBar indicator;
    EditText AND;
    ImageView more;
    private ImageView imageview1;
    private TextView andr;
    ListView listview1;
    
    
    private FirebaseAuth auth;
    /**
     * Ten completion listeners are built in initialize, one for each kind of Firebase Auth
     * operation, and each is given this activity.
     */
    private OnCompleteListener<AuthResult> _auth_create_user_listener;
    private OnCompleteListener<AuthResult> _auth_sign_in_listener;
    private OnCompleteListener<Void> _auth_reset_password_listener;
    private OnCompleteListener<Void> _auth_update_password_listener;
    private OnCompleteListener<Void> _auth_email_verification_listener;
    private OnCompleteListener<Void> auth_updateEmailListener;
    private OnCompleteListener<Void> auth_updateProfileListener;
    private OnCompleteListener<Void> auth_deleteUserListener;
    private OnCompleteListener<AuthResult> auth_phoneAuthListener;
    private OnCompleteListener<AuthResult> auth_googleSignInListener;
    
    /**
     * Both fields are initialised when the activity object is constructed, before onCreate runs,
     * so termux points at "termux/" from the start.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    
    SharedPreferences caidat;
    private SharedPreferences pro;
    SharedPreferences ngonngu;
    
    double itemCount = 0;
    double itemIndex = 0;
    private ChildEventListener _termux_child_listener;
    
    Intent intent = new Intent();
    
    ArrayList<HashMap<String, Object>> messages = new ArrayList<> () ;
    DatabaseReference termux = database.getReference("termux/");
    Intent in = new Intent();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termux);
        // initialize has to run first, because initializeLogic and applyTheme read the views and
        // preferences it assigns.
        initialize(savedInstanceState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        
        initializeLogic();
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener added in initialize; without this, the database keeps delivering
        // child events to a listener that holds this finished activity.
        termux.removeEventListener(_termux_child_listener);
        super.onDestroy();
    }

    private void initialize(Bundle _savedInstanceState) {
        content = findViewById(R.id.content);
        bodymenu = findViewById(R.id.bodymenu);
        linear2 = findViewById(R.id.linear2);
        bottmenu = findViewById(R.id.bottmenu);
        linear6 = findViewById(R.id.linear6);
        calm = findViewById(R.id.calm);
        indicator = findViewById(R.id.indicator);
        AND = findViewById(R.id.AND);
        more = findViewById(R.id.more);
        imageview1 = findViewById(R.id.imageview1);
        andr = findViewById(R.id.andr);
        listview1 = findViewById(R.id.listview1);
        
        
        auth = FirebaseAuth.getInstance();
        caidat = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
        pro = getSharedPreferences("pro", Activity.MODE_PRIVATE);
        ngonngu = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
        listview1.setOnItemClickListener(new ItemClickOpener(this));
        
        AND.addTextChangedListener(new SearchTextWatcher2(this));
        
        more.setOnClickListener(new ClearSearchClickListener2(this));
        
        _termux_child_listener = new ItemChildListener(this);
        // From here on, child events of "termux/" go to ItemChildListener, which keeps a
        // reference to this activity.
        termux.addChildEventListener(_termux_child_listener);
        
        auth_updateEmailListener = new TermuxUpdateEmailListener(this);
        _auth_update_password_listener = new TermuxUpdatePasswordListener(this);
        _auth_email_verification_listener = new TermuxEmailVerificationListener(this);
        auth_deleteUserListener = new TermuxDeleteUserListener(this);
        auth_phoneAuthListener = new TermuxPhoneAuthListener(this);
        auth_updateProfileListener = new TermuxUpdateProfileListener(this);
        auth_googleSignInListener = new TermuxGoogleSignInListener(this);
        _auth_create_user_listener = new TermuxCreateUserListener(this);
        _auth_sign_in_listener = new TermuxSignInListener(this);
        _auth_reset_password_listener = new SaveCompleteListener2(this);
    }

    private void initializeLogic() {
        applyTheme();
        // The clear button starts hidden, and no method in this class makes it visible again.
        more.setVisibility(View.GONE);
        // A stored language containing "en" switches the hint and the empty-result text to
        // English; any other value keeps the layout's texts.
        if (ngonngu.getString("ngonngu", "").contains("en")) {
            AND.setHint("Search");
            andr.setText("There are no results matching the search keyword");
        }
        listview1.setVerticalScrollBarEnabled(false);
        tintProgressBar(indicator);
    }


    public void applyTheme() {
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A non-empty "giaodien" value selects the light theme
        if (caidat.getString("giaodien", "").length() > 0 ) {
            // The light status-bar flag makes the system draw dark icons on the white bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            w.setStatusBarColor(0xFFFFFFFF);
            w.setNavigationBarColor(0xFFFFFFFF);
            content.setBackgroundColor(0xFFFFFFFF);
            // The search container gets a background built with radius 100 and light grey here,
            // and with black in the dark branch.
            linear6.setBackground(new CardBackground(TermuxActivity.this).withRadiusAndColor(100,0xFFE0E0E0));
            AND.setTextColor(0xFF000000);
            AND.setHintTextColor(0xFF000000);
            more.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
            andr.setTextColor(0xFF000000);
        }
        else {
            // The dark branch recolours only the system bars and the search container; content and
            // text colours keep their layout values.
            w.setStatusBarColor(0xFF263238);
            w.setNavigationBarColor((int)0xFF263238);
            linear6.setBackground(new ButtonBackground(TermuxActivity.this).withRadiusAndColor(100,0xFF000000));
        }
    }

    /**
     * SRC_IN paints ThemeUtils.themeColor wherever the spinner's drawable has pixels, so its shape
     * stays and only its colour changes.
     */
    public void tintProgressBar(ProgressBar pb) {
        pb.getIndeterminateDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
    }
}

/*
 * Runs an in-app browser screen around one WebView, with a settings drawer, a bottom bar that
 * shows and hides as the page scrolls, and styled error, warning and link dialogs. onCreate sets
 * the layout and calls init, which binds the views, builds the file-pick and camera intents and
 * attaches many small listener objects, each given this activity. onPostCreate then applies the
 * theme and web settings and loads the first page. Settings are strings in SharedPreferences,
 * mostly tested only for being empty or for holding a marker. A Timer runs a fresh title-update
 * task each second between onStart and onStop, and onActivityResult hands picked files back to the
 * page's pending callbacks.
 */
package com.meltezo.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the browser's view references and shared state; many fields are package-private, so
 * classes in the same package, including the listeners built in init, can read and set them.
 */
public class WebActivity extends AppCompatActivity{
    /**
     * Equals the case 101 handled in onActivityResult; the other cases there are the literal
     * values 100 and 1.
     */
    public final int filePickRequestCode=101;
    public final int captureRequestCode=102;
    private Intent pickFileIntent;
    private Intent captureIntent;
    /**
     * Created once in init; captureIntent points the camera at it through a content URI, so every
     * capture made with that intent writes to this same file.
     */
    private File photoFile;
    /**
     * Pending multi-file answer owed to the page's file chooser; case 100 in onActivityResult
     * calls it once and nulls it, so null means no request is waiting.
     */
    public android.webkit.ValueCallback<Uri[]> filePathCallback;
	/**
	 * Single-URI counterpart answered by case 1, which passes null when the pick was cancelled or
	 * returned no data.
	 */
	private ValueCallback<Uri> fileCallback;
    SharedPreferences settingsPrefs;
    SharedPreferences languagePrefs;
    private AlertDialog.Builder alertBuilder;
    SharedPreferences miscPrefs;
    WebView webView;
    ProgressBar progressBar;
    ImageView reloadIcon;
    ImageView forwardIcon;
    TimerTask idleTask;
    LinearLayout actionButton;
    TextView urlText;
    ImageView backIcon;
    TextView titleText;
    ImageView refreshButton;
    private ImageView warningIcon;
    private TextView errorText;
    TextView backLinkText;
    TextView continueLinkText;
    private TextView closeLinkText;
    private ImageView linkIcon;
    private TextView linkOpenedTitle;
    private TextView linkOpenedMessage;
    RequestParams webHelper;
    ResponseCallback clientHelper;
    private TimerTask timerTask;
    TimerTask pollTask;
    /**
     * One Timer for the whole activity; onStart adds a fresh task to it each time and onDestroy
     * cancels the timer itself, after which it takes no more tasks.
     */
    Timer timer = new Timer();
    boolean isLoading = false;
    /**
     * Index of the encoded scheme marker found by handleAdflyLink, held as a double and cast to
     * int for substring.
     */
    private double bypassIndex = 0;
    double scrollOffset = 0;
    String currentUrl = "";
    private LinearLayout warningLayout;
    /**
     * The urlWith fields hold the successive stages of handleAdflyLink's unescaping, each stage
     * being the previous one with one more escape turned back into its character.
     */
    private String decodedUrl = "";
    private String urlWithColons = "";
    private String urlWithSlashes = "";
    private String urlWithQuestion = "";
    private String urlWithEquals = "";
    private String urlWithSpaces = "";
    private String urlWithBang = "";
    private String urlWithAmp = "";
    private String urlWithPlus = "";
    private String urlWithDash = "";
    private String urlWithDot = "";
    /**
     * Final decoded destination from handleAdflyLink, kept in a package-private field that the
     * listener classes can reach.
     */
    String resolvedUrl = "";
    boolean pendingLocationCheck = false;
    double lastLocation = 0;
    private TextView desktopModeText;
    private SwitchCompat desktopModeSwitch;
    private TextView pipText;
    private ImageView desktopIcon;
    private ImageView historyIcon;
    private ImageView cacheIcon;
    private ImageView downloadIcon;
    private ImageView shareIcon;
    private ImageView themeIcon;
    private ImageView searchIcon;
    EditText urlInput;
    private TextView errorTitle;
    TextView reloadText;
    TextView closeText;
    TextView goBackText;
    private ImageView warningImage;
    private TextView warningTitle;
    private TextView warningMessage;
    private TextView continueText;
    ImageView statusIcon;
    private ImageView settingsIcon;
    private ImageView pipIcon;
    ImageView clearIcon;
    /**
     * While true, updateBottomNav leaves the bottom bar as it is, whatever the scroll.
     */
    boolean scrollLocked = false;
    private boolean pendingRedirect = false;

    private Intent initialIntent = new Intent();
    Intent linkIntent = new Intent();
    private LinearLayout optionLayout;
    LinearLayout bottomNav;
    private LinearLayout contentLayout;
    LinearLayout menuItemLayout;
    LinearLayout bookmarkLayout;
    LinearLayout footerLayout;
    private LinearLayout permissionLayout;
    private LinearLayout panelLayout;
    private Calendar calendar = Calendar.getInstance();
    private AppBarLayout appBar;
    private CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    private LinearLayout settingsPanel;
    private ScrollView settingsScroll;
    private LinearLayout settingsSection;
    private	LinearLayout languageRow;
    private	LinearLayout themeRow;
    private LinearLayout zoomRow;
    private LinearLayout desktopRow;
    DrawerLayout drawerLayout;
    private LocationManager locationManager;
    /**
     * Must run after setContentView, because every findViewById here reads the inflated web_view
     * layout; views that live in the drawer are looked up inside nv. Besides binding views, it
     * opens the preference files, builds the picker and camera intents and attaches a listener,
     * each built with this activity, to every control.
     */
    private void init(Bundle savedInstanceState) {
         appBar = findViewById(R.id.appbar_id);
         coordinatorLayout = findViewById(R.id.coordinator);
         toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar has to come first; otherwise getSupportActionBar below returns null
        // and the two calls after it throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new WebBackClickListener(this));
        drawerLayout= (DrawerLayout)findViewById(R.id.drawer);
        // The toggle ties the toolbar's navigation icon to the drawer, and syncState makes the
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle=new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.open);
        drawerLayout.addDrawerListener(drawerToggle); drawerToggle.syncState();
        LinearLayout nv = (LinearLayout)findViewById(R.id.navigationview);
         contentLayout = (LinearLayout)findViewById(R.id.linearly);
         panelLayout = (LinearLayout)findViewById(R.id.content_view);
         webView = (WebView)findViewById(R.id.web_View);
        webView.getSettings().setJavaScriptEnabled(true);
       webView.getSettings().setSupportZoom(true);
        menuItemLayout = (LinearLayout)findViewById(R.id.menu_item);
        bookmarkLayout = (LinearLayout)findViewById(R.id.bookmarklay);
        footerLayout = (LinearLayout)findViewById(R.id.fot);
        optionLayout = (LinearLayout)findViewById(R.id.opt);
        bottomNav = (LinearLayout)findViewById(R.id.layou);
         progressBar = (ProgressBar)findViewById(R.id.progres);
        actionButton = (LinearLayout)findViewById(R.id.openmenu);
        backIcon = (ImageView)findViewById(R.id.backb);
        forwardIcon = (ImageView)findViewById(R.id.backbo);
        reloadIcon = (ImageView)findViewById(R.id.hbm);
        titleText = (TextView)findViewById(R.id.txt);
        refreshButton = (ImageView)findViewById(R.id.rch);
        statusIcon = (ImageView)findViewById(R.id.ssi);
        errorText = (TextView)findViewById(R.id.hmt);
        urlText = (TextView)findViewById(R.id.wurltv);
        permissionLayout = (LinearLayout)findViewById(R.id.warn_l);
        goBackText = (TextView)findViewById(R.id.goback);
        continueText = (TextView)findViewById(R.id.bs);
        warningIcon = (ImageView)findViewById(R.id.tti);
        errorTitle = (TextView)findViewById(R.id.atm);
        closeText = (TextView)findViewById(R.id.uri);
        reloadText = (TextView)findViewById(R.id.rchg);
        warningImage = (ImageView)findViewById(R.id.imgwarn);
        warningTitle = (TextView)findViewById(R.id.warntitle);
        warningMessage = (TextView)findViewById(R.id.warndes);
        warningLayout = (LinearLayout)findViewById(R.id.moni);
        backLinkText = (TextView)findViewById(R.id.txtgoback);
        continueLinkText = (TextView)findViewById(R.id.txtcontinue);
        linkIcon = (ImageView)findViewById(R.id.imgie);
        linkOpenedTitle = (TextView)findViewById(R.id.txtlinkopen);
        linkOpenedMessage = (TextView)findViewById(R.id.lincontent);
        closeLinkText = (TextView)findViewById(R.id.closes);
         settingsPanel = (LinearLayout)nv.findViewById(R.id.lay);
         settingsScroll = (ScrollView)nv.findViewById(R.id.sri);
         settingsSection = (LinearLayout)nv.findViewById(R.id.lsid);
         languageRow = (LinearLayout)nv.findViewById(R.id.lslang);
         themeRow = (LinearLayout)nv.findViewById(R.id.lsth);
         zoomRow = (LinearLayout)nv.findViewById(R.id.zui);
         desktopRow = (LinearLayout)nv.findViewById(R.id.wti);
         desktopIcon = (ImageView)nv.findViewById(R.id.optp);
         historyIcon = (ImageView)nv.findViewById(R.id.hs);
         cacheIcon = (ImageView)nv.findViewById(R.id.ch);
         downloadIcon = (ImageView)nv.findViewById(R.id.dd);
         shareIcon = (ImageView)nv.findViewById(R.id.so);
         themeIcon = (ImageView)nv.findViewById(R.id.th);
         searchIcon = (ImageView)nv.findViewById(R.id.sch);
        urlInput = (EditText)nv.findViewById(R.id.urdd);
        clearIcon = (ImageView)nv.findViewById(R.id.cyp);
        settingsIcon = (ImageView)nv.findViewById(R.id.biu);
        desktopModeText = (TextView)nv.findViewById(R.id.dttt);
        desktopModeSwitch = (SwitchCompat)nv.findViewById(R.id.swi);
        pipIcon = (ImageView)nv.findViewById(R.id.cps);
        pipText = (TextView)nv.findViewById(R.id.urmm);
        // settingsPrefs supplies the theme, home page, dark-page, drawer and cache flags, and
        // languagePrefs supplies the interface language; every flag is read as a string with an
        // empty default.
        settingsPrefs = getSharedPreferences("caidat",MODE_PRIVATE);
        languagePrefs = getSharedPreferences("ngonngu",MODE_PRIVATE);
        alertBuilder = new AlertDialog.Builder(this);
        miscPrefs = getSharedPreferences("khtl",MODE_PRIVATE);
        // Picker for any MIME type with multi-select allowed, so results can come back as clip
        // data with several items rather than a single data URI.
        pickFileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickFileIntent.setType("*/*");
        pickFileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        
        // The authority is the package name plus .provider, and it must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        photoFile = FileUtils.createImageFile(getApplicationContext());
		Uri photoUri = 
		FileProvider.getUriForFile(getApplicationContext(), 
		getApplicationContext().getPackageName() + ".provider", 
		photoFile);
		captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT makes the camera write the full image into photoFile instead of returning
		// it in the result; the flag grants the receiving app read access to that URI.
		captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        
        webHelper = new RequestParams(this);
        locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // Page events go to PageClient here; the chrome client and the download listener are
        // attached later, in onPostCreate.
        webView.setWebViewClient(new PageClient(this));
        actionButton.setOnClickListener(new OpenMenuListener(this));
        backIcon.setOnClickListener(new NewWindowButtonListener(this));
        forwardIcon.setOnClickListener(new WebTipClickListener(this));
        refreshButton.setOnClickListener(new WebCloseClickListener(this));
        goBackText.setOnClickListener(new WebBackClickListener2(this));
        continueText.setOnClickListener(new WebShowClickListener(this));
        reloadText.setOnClickListener(new WebRetryClickListener(this));
        backLinkText.setOnClickListener(new WebBackOrFinishListener(this));
        continueLinkText.setOnClickListener(new OpenGoogleClickListener(this));
        closeLinkText.setOnClickListener(new WebBackOrFinishListenerAlt(this));
        clientHelper=new WebLoadCallback(this);
		desktopRow.setOnClickListener(new PipModeClickListener(this));
        desktopIcon.setOnClickListener(new GoForwardClickListener(this));
        historyIcon.setOnClickListener(new ReloadClickListener(this));
        cacheIcon.setOnClickListener(new HomeClickListener(this));
        downloadIcon.setOnClickListener(new NewWindowClickListener(this));
        shareIcon.setOnClickListener(new InfoClickListener(this));
        themeIcon.setOnClickListener(new OpenExternalClickListener(this));
        searchIcon.setOnClickListener(new ClearAndFinishListener(this));
        urlInput.addTextChangedListener(new UrlTextWatcher(this));
        clearIcon.setOnClickListener(new GoUrlClickListener(this));
        desktopModeSwitch.setOnCheckedChangeListener(new ToggleCheckListener(this));

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);
        applyTheme();
        // Hides the action bar set up in init, leaving the layout's own controls as the only
        // toolbar on screen.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Installs a VM policy built with no detections enabled, which replaces any policy set
        // before it.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);
        webView.setWebChromeClient(new CustomChromeClient(this));
        webView.setDownloadListener(new DownloadStartListener(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // CookieManager is process-wide, so accepting cookies here applies to every WebView in the
        // app, not just this one.
        CookieManager.getInstance().setAcceptCookie(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // File access is on for the WebView, but pages loaded from file URLs may not use script to
        // read other files or other origins.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        // An empty menuweb value opens the drawer on start; any stored value keeps it closed.
        if(settingsPrefs.getString("menuweb","").length()==0){
            drawerLayout.openDrawer(GravityCompat.START);
            }
        // A webdm value containing 1 forces dark rendering of pages. Both branches set the mode
        // explicitly, and only after checking the feature, because setForceDark throws on a
        // WebView that lacks it.
        if(settingsPrefs.getString("webdm","").contains("1")){
            if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)){
                WebSettingsCompat.setForceDark(webView.getSettings(),WebSettingsCompat.FORCE_DARK_ON);
            }
        }else{
            if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)){
                WebSettingsCompat.setForceDark(webView.getSettings(),WebSettingsCompat.FORCE_DARK_OFF);
            }
        }
        
        // The first load starts with the bar hidden and isLoading false.
        progressBar.setVisibility(View.GONE);
        isLoading = false;
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        applyEnglishText();
        tintProgressBar(progressBar);
        webView.setOnScrollChangeListener(new ScrollChangeListener(this));
        // The launching intent must carry a url string extra, since a missing one makes
        // getStringExtra return null and length throw. An empty value falls back to the homeweb
        // preference, and an empty preference falls back to the fixed Google address.
        if(getIntent().getStringExtra("url").length()==0) {
            if (settingsPrefs.getString("homeweb", "").length() == 0) {
                webView.loadUrl("https://www.google.com");
            } else {
                webView.loadUrl(settingsPrefs.getString("homeweb", ""));
            }
        } else {
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }

	/**
	 * Replaces the layout's default strings with English only when the stored language contains
	 * en; otherwise every text keeps what the layout gave it.
	 */
	public void applyEnglishText() {
		if(languagePrefs.getString("ngonngu","").contains("en")){
            desktopModeText.setText("Desktop mode");
            pipText.setText("Picture-in-Picture");
            errorTitle.setText("Oops! Something went wrong.");
            reloadText.setText("Reload");
            errorText.setText("Opps! Unable to connect to this site securely.");
            goBackText.setText("Go back");
            warningTitle.setText("Safety warning!");
            warningMessage.setText("This site may not be safe. You should not provide your personal information to this website.");
            backLinkText.setText("Go back");
            continueLinkText.setText("Still continue");
            linkOpenedTitle.setText("Link opened");
            linkOpenedMessage.setText("An app that can handle this link has been opened.");
            closeLinkText.setText("Close");
            continueText.setText("Still continue");
        }
	}

    private void onPermissionsReady() {

	
	}

		/**
		 * Sets bottom bar visibility from two scroll positions and changes it only when they are
		 * more than 140 apart. With oldY 300 and y 500 the gap is 200, so the bar shows; with oldY
		 * 500 and y 300 it hides; a gap of exactly 140 changes nothing. An oldY of 0 always shows
		 * the bar.
		 */
		public void updateBottomNav(double oldY, double y){
            if(scrollLocked==false){
            if(oldY == 0){
                bottomNav.setVisibility(View.VISIBLE);
            }else{
                if(y > oldY && y - oldY > 140){
                    bottomNav.setVisibility(View.VISIBLE);
                }else if(oldY > y && oldY - y > 140){
                    bottomNav.setVisibility(View.GONE);
                }
            }}
    }
    /**
     * Gives v a rounded, stroked and filled background. Radius, stroke width and elevation are
     * truncated to int, and both colors go through Color.parseColor, which throws
     * IllegalArgumentException on a string it cannot parse. withRipple wraps the fill in a gray
     * ripple and makes v clickable, and withTouch adds a TouchScaleListener given scale.
     */
    public void styleView(View v, double radius,   double bw, double elevation, String color, String color2, boolean withRipple,	boolean	withTouch, double scale){
        if(withRipple){
            GradientDrawable norBg = new GradientDrawable();
            norBg.setColor(Color.parseColor(color));
            norBg.setCornerRadius((int)radius);
            norBg.setStroke((int)bw, Color.parseColor(color2));
            v.setElevation((int)elevation);
            // A single empty state set matches every state, so the ripple is the same gray
            // whatever state the view is in.
            ColorStateList rippleColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9E9E9E")});
            RippleDrawable ripple = new RippleDrawable(rippleColor, norBg,	null);
            v.setClickable(true);
            v.setBackground(ripple);
        }else{
        GradientDrawable norBg = new GradientDrawable();
            norBg.setColor(Color.parseColor(color));
            norBg.setCornerRadius((int)radius);
            norBg.setStroke((int)bw, Color.parseColor(color2));
            v.setBackground(norBg);
            v.setElevation((int)elevation);
        }
        if(withTouch){
            v.setOnTouchListener(new TouchScaleListener(this, v,  scale));
        }
    }

		/**
		 * Switches the WebView between its own user agent and one whose platform section claims a
		 * desktop Linux system, and turns the wide viewport and overview mode on or off to match.
		 */
		public void setDesktopMode(WebView webView, boolean enabled) {
        String newUserAgent = webView.getSettings().getUserAgentString();
        if (enabled) {
            try {
                String ua = webView.getSettings().getUserAgentString();
                // Takes the platform section from the first opening parenthesis through the first
                // closing one, inclusive. For Mozilla/5.0 (Linux; Android 13; Pixel)
                // AppleWebKit/537.36 the result is Mozilla/5.0 (X11; Linux x86_64)
                // AppleWebKit/537.36. With no opening parenthesis, substring throws, the catch
                // logs it and the unchanged agent is applied.
                String androidOSString = webView.getSettings().getUserAgentString().substring(ua.indexOf("("), ua.indexOf(")") + 1);
                newUserAgent = webView.getSettings().getUserAgentString().replace(androidOSString, "(X11; Linux x86_64)");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null agent makes the WebView fall back to its default user agent.
            newUserAgent = null;
        }

        webView.getSettings().setUserAgentString(newUserAgent);
        webView.getSettings().setUseWideViewPort(enabled);
        webView.getSettings().setLoadWithOverviewMode(enabled);
        // The new agent and viewport settings only affect later requests, so the page is reloaded
        // to show the switched mode.
        webView.reload();
    }
    
/**
 * SRC_IN keeps the progress drawable's shape and alpha but paints it in ThemeUtils.themeColor,
 * read at the moment of the call.
 */
public void tintProgressBar(ProgressBar bar) {
        bar.getProgressDrawable().setColorFilter(ThemeUtils.themeColor, PorterDuff.Mode.SRC_IN);
    }
	
		/**
		 * Looks for a percent-encoded http or https URL inside url, decodes it into resolvedUrl
		 * and asks through a dialog whether to go there; a url with neither marker, including an
		 * empty one, does nothing.
		 */
		public void handleAdflyLink(String url){
            if(url.length() > 0 && (url.contains("https%3A%2F%2F") || url.contains("http%3A%2F%2F"))){
            // The last https marker is taken. When there is none, the entry condition guarantees
            // that an http marker exists, so the index is never negative by the time substring
            // runs.
            bypassIndex = url.lastIndexOf("https%3A%2F%2F");
            // plain http destinations have no https marker
            if(bypassIndex < 0){
                bypassIndex = url.lastIndexOf("http%3A%2F%2F");
            }
                // Everything from the marker to the end is kept, so any parameters that follow in
                // the outer link are carried along and decoded too.
                decodedUrl = url.substring((int)bypassIndex, url.length());
           urlWithColons = decodedUrl.replace("%3A", ":");
            urlWithSlashes = urlWithColons.replace("%2F", "/");
           urlWithQuestion = urlWithSlashes.replace("%3F", "?");
            urlWithEquals = urlWithQuestion.replace("%3D", "=");
            urlWithSpaces = urlWithEquals.replace("%20",	" ");
           urlWithBang = urlWithSpaces.replace("%21",	"!");
            urlWithAmp = urlWithBang.replace("%26",	"&");
           urlWithPlus = urlWithAmp.replace("%2B",	"+");
            urlWithDash = urlWithPlus.replace("%2D",	"-");
           urlWithDot = urlWithDash.replace("%2E",	".");
           // %25 is replaced last, so %252F becomes the literal %2F instead of being decoded a
           // second time into a slash.
           resolvedUrl = urlWithDot.replace("%25", "%");
            // The shared alertBuilder is reconfigured on every call, so its title, message and
            // both buttons are overwritten before each new dialog is created.
            alertBuilder.setTitle("Skip Adf.ly");
                alertBuilder.setMessage("We have found this link to be bypassable. Do you want to visit the destination website?");
                alertBuilder.setPositiveButton("OK", new ReloadDialogListener(this));
                alertBuilder.setNegativeButton("Cancel",new NoOpDialogListener(this));
                AlertDialog alert = alertBuilder.create();
                alert.show();
            }
        }

        /**
         * Shows the copy_dialog layout with the given title and message. The first button copies
         * through CopyUrlListener and the second closes through CancelDialogListener, and both are
         * labelled according to the stored language.
         */
        public  void showCopyDialog(String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();

        // Set dialog view
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.copy_dialog, null);

        dialog.setView(dialogView);
        // The transparent window background lets the rounded shape that styleView draws on the
        // content layout show its corners instead of a rectangular dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        // These locals share names with activity fields but refer to views inside the dialog,
        // leaving the activity's own views untouched.
        LinearLayout contentLayout = (LinearLayout) dialogView.findViewById(R.id.linearly);
        TextView titleText = (TextView) dialogView.findViewById(R.id.txt);
        TextView messageText = (TextView) dialogView.findViewById(R.id.atm);
        TextView cancelText = (TextView) dialogView.findViewById(R.id.rchg);
        TextView assignText = (TextView) dialogView.findViewById(R.id.uri);
        LinearLayout assignLayout = (LinearLayout) dialogView.findViewById(R.id.fot);
			cancelText.setTextColor(ThemeUtils.themeColor);
			assignLayout.setBackgroundColor(ThemeUtils.themeColor);
			
			
        // Set text and listeners
        titleText.setText(title);
        messageText.setText(message);
      
        if (languagePrefs.getString("ngonngu","").contains("en")) {
            cancelText.setText("Copy");
            assignText.setText("Close");
        } else {
            cancelText.setText("Sao chép");
            assignText.setText("Đóng");
        }

   // A non-empty giaodien value selects the light look, a white panel with black text; otherwise
   // the panel is black and the texts keep the layout's colors.
   if(settingsPrefs.getString("giaodien","").length()>0){
                styleView(contentLayout,25,  0,  0,"#ffffff", "#2196F3",	false,	false,	0);
                titleText.setTextColor(Color.BLACK);
                messageText.setTextColor(Color.BLACK);
        assignText.setTextColor(Color.BLACK);
            }else{
                  styleView(contentLayout,25, 0, 0,"#000000", "#2196F3",false,false,0);
            }

        cancelText.setOnClickListener(new CopyUrlListener(this, dialog));
        assignText.setOnClickListener(new CancelDialogListener(this, dialog));
        dialog.setCancelable(true);
        dialog.show();
    }
    /**
     * Called from onPostCreate after init. Any non-empty giaodien value gives the light scheme
     * with white system bars; an empty value gives a dark slate scheme. Both branches restyle the
     * same controls with rounded shapes of radius 100, and the ThemeUtils calls at the end run
     * whichever branch was taken.
     */
    public void applyTheme() {
        Window window =	getWindow();
        // System bar colors are only drawn with the translucent-status flag cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; without both, the setStatusBarColor calls below
        // have no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if(settingsPrefs.getString("giaodien","").length()>0){
			// The light-status-bar flag turns the status icons dark so they stay visible on the
			// white bar.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		   window.setStatusBarColor(Color.WHITE);
           window.setNavigationBarColor(Color.WHITE);
                contentLayout.setBackgroundColor(Color.WHITE);
                continueLinkText.setBackground(new StrokedRoundedShape(this)
				.withCornerStrokeColor(100, 0, Color.BLACK, 0xFFE0E0E0));
                continueText.setBackground(new RoundedFillShape(this)
				.withCornerColor(100, 0xFFE0E0E0));
				
                // This plain white drawable replaces the stroked background set on
                // continueLinkText just above, so white is what that view shows in the light
                // scheme.
                GradientDrawable continueLic = new GradientDrawable();
                continueLic.setColor(Color.parseColor("#ffffff"));
                continueLic.setCornerRadius(100);
                continueLinkText.setBackground(continueLic);
                GradientDrawable themeB2 = new GradientDrawable();
                themeB2.setColor(Color.parseColor("#e0e0e0"));
                themeB2.setCornerRadius(100);
                themeRow.setBackground(themeB2);
                GradientDrawable actionB2 = new GradientDrawable();
                actionB2.setColor(Color.parseColor("#e0e0e0"));
                actionB2.setCornerRadius(100);
                actionButton.setBackground(actionB2);
                settingsPanel.setBackgroundColor(Color.WHITE);
        desktopModeText.setTextColor(	Color.BLACK	);
        pipText.setTextColor(	Color.BLACK	);
        // MULTIPLY with black turns every opaque pixel of the icon black while keeping its
        // transparency.
        desktopIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        historyIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        cacheIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        downloadIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        shareIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        themeIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        searchIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        settingsIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
				pipIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
				urlInput.setTextColor(	Color.BLACK	);
				urlInput.setHintTextColor(	Color.BLACK	);
                    backIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                    forwardIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                    refreshButton.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                titleText.setTextColor(Color.BLACK);
				errorText.setTextColor(Color.BLACK);
                urlText.setTextColor(Color.BLACK);
				continueText.setTextColor(Color.BLACK);
                errorTitle.setTextColor(Color.BLACK);
				closeText.setTextColor(Color.BLACK);
				warningTitle.setTextColor(Color.BLACK);

				warningMessage.setTextColor(Color.BLACK);
				continueLinkText.setTextColor(Color.BLACK);
				linkOpenedTitle.setTextColor(Color.BLACK);
				linkOpenedMessage.setTextColor(Color.BLACK);
        }else{
            // This ARGB literal is the same color as the #263238 parsed for the navigation bar on
            // the next line.
            window.setStatusBarColor(0xFF263238);
            window.setNavigationBarColor(Color.parseColor("#263238"));
				
            GradientDrawable continueLic = new GradientDrawable();
                continueLic.setColor(Color.parseColor("#263238"));
                continueLic.setCornerRadius(100);
                continueLinkText.setBackground(continueLic);
                GradientDrawable themeBf = new GradientDrawable();
                themeBf.setColor(Color.parseColor("#000000"));
                themeBf.setCornerRadius(100);
                themeRow.setBackground(themeBf);
                GradientDrawable actionBf = new GradientDrawable();
                actionBf.setColor(Color.parseColor("#000000"));
                actionBf.setCornerRadius(100);
                actionButton.setBackground(actionBf);
                GradientDrawable grad = new GradientDrawable();
                grad.setColor(Color.parseColor("#2196f3"));
                grad.setCornerRadius(100);
                reloadText.setBackground(grad);
                GradientDrawable grads = new GradientDrawable();
                grads.setColor(Color.parseColor("#2196f3"));
                grads.setCornerRadius(100);
                goBackText.setBackground(grads);
                GradientDrawable gradt = new GradientDrawable();
                gradt.setColor(Color.parseColor("#2196f3"));
                gradt.setCornerRadius(100);
                backLinkText.setBackground(gradt);
           closeLinkText.setBackground(new StrokedRoundedBox(this)
				.withCornerStrokeColor(100, 0, 0xff2196f3, 0xff2196f3));
                continueLinkText.setBackground(new StrokedRoundedFrame(this)
				.withCornerStrokeColor(100, 0, Color.BLACK, Color.BLACK));
                continueText.setBackground(new RoundedFillBox(this)
				.withCornerColor(100, Color.BLACK));
        }
        // These run after either branch, so they act last on the five views they are given.
        ThemeUtils.setRoundedBackground(reloadText);
        ThemeUtils.setRoundedBackground(goBackText);
        ThemeUtils.setRoundedBackground(backLinkText);
        ThemeUtils.setRoundedBackground(closeLinkText);
        ThemeUtils.setRoundedBackground(clearIcon);
    }

    /**
     * Shows error_dialog with a black body edged by a red stroke 2 wide and a red button that
     * dismisses it through CloseDialogListener; setCancelable also lets back close it.
     */
    public void showErrorDialog(String title,String message) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();

        // Set dialog view
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.error_dialog, null);

        dialog.setView(dialogView);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        LinearLayout contentLayout = (LinearLayout) dialogView.findViewById(R.id.linearly);
		TextView titleText = (TextView) dialogView.findViewById(R.id.txt);
        TextView messageText = (TextView) dialogView.findViewById(R.id.atm);
        TextView reloadText = (TextView) dialogView.findViewById(R.id.rchg);
        reloadText.setTextColor(0xFFF44336);

        // Set text and listeners
        titleText.setText(title);
        messageText.setText(message);
		styleView(contentLayout,25, 2, 0, "#000000", "#F44336",	false,	false, 0);
 
        reloadText.setOnClickListener(new CloseDialogListener(this, dialog));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Short toast bound to the application context, so it does not rely on this activity staying
     * alive.
     */
    @Deprecated
    public void showToast(String message) {
        Toast toast = Toast.makeText(
            getApplicationContext(),
            message,
            Toast.LENGTH_SHORT);

        toast.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
				// Returning before onReceiveValue leaves things untouched when no chooser request
				// is pending.
				if (filePathCallback == null) {
					return;
				}
					// parseResult turns a cancelled result into null and a successful pick into a
					// URI array. Nulling the field afterwards keeps it to one answer per request
					// and frees it for the next chooser.
					filePathCallback.onReceiveValue(
				WebChromeClient.FileChooserParams
				.parseResult(resultCode, data));
					filePathCallback = null;
				break;
				
			case 1:
			    if (fileCallback == null) {
			    	return;
			    }
			    // A cancelled pick or a missing intent gives null, which tells the page that no
			    // file was chosen.
			    Uri result = data != null && resultCode == RESULT_OK ? 
				data.getData() : null;
			    fileCallback.onReceiveValue(result);
			    fileCallback = null;
			    break;
		
            case 101:
                if (resultCode != RESULT_OK) {
					return;
				}
					// Collects one resolved entry per selected item when several came back as clip
					// data, or one for the single data URI; a null intent leaves the list empty.
					ArrayList resultList = new ArrayList<>();
				if (data != null) {
					if (data.getClipData() != null) {
						for (int i=0;
							i < data.getClipData().getItemCount();
							i++) {
				ClipData.Item item = data.getClipData().getItemAt(i);
				resultList.add(FileUtils.resolveUri(
				getApplicationContext(), item.getUri())
				);
						}
					} else {
						resultList.add(
				FileUtils.resolveUri(
				getApplicationContext(), data.getData())
				);
					}
				}
				break;
        }
    }

    @Override
    public void onBackPressed(){
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            if(settingsPrefs.getString("cache","").length() > 0){
                webView.clearCache(true);
            }
            webView.loadUrl("");
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        init(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		boolean cpp = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED;
		boolean rep = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED;
		boolean wep = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED;
		boolean lop = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED;

			if (cpp && rep && wep && lop) {
			    onPermissionsReady();
			} else {
			    ActivityCompat.requestPermissions(
				this, new String[]{
					Manifest.permission.CAMERA,
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.ACCESS_FINE_LOCATION
				},
				1000
			    );
			}
		
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode ==1000) {
            onPermissionsReady();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Shows the bottom bar on return only once the screen width differs from
        // lastLocation. Clearing the flag keeps this to a single time per arming.
        if(pendingLocationCheck && lastLocation != AppUtils.getScreenWidth(getApplicationContext())){
            pendingLocationCheck = false;
            bottomNav.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        // A TimerTask can be scheduled only once and onStop cancels the previous one, so each
        // start makes a new TitleUpdateTask; scheduling the old one again would throw
        // IllegalStateException. Its first run comes after a one-second delay.
        super.onStart();
        timerTask = new TitleUpdateTask(this);
        // run timer each second
        timer.scheduleAtFixedRate(timerTask, 1000	, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling only the task stops the title updates while the activity is hidden, and the
        // timer's thread stays alive for the next onStart.
        timerTask.cancel();
    }

    @Override
    protected void onDestroy() {
        // A destroyed page starts no more loads, so PageClient schedules nothing on the cancelled timer.
        webView.destroy();
        // Cancelling the timer ends its background thread, which would otherwise keep running
        // after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
	
	
	
}

/*
 * Home screen fragment. onCreateView binds views, opens three SharedPreferences files, wires click
 * handlers and registers a ChildEventListener on each of six database paths; onDestroyView removes
 * those same six. onResume redraws labels, colours, the featured banner, greeting and gradient
 * from current preferences. It also rebuilds the five carousels when language or theme changed,
 * and starts a status task that onPause cancels. populateFeatured schedules BannerTimerTask; when
 * that task sees SlideInAnimator.enabled, it resets bannerStarted and calls animateViews, which
 * ends in scrollToLatest. Both timer tasks share one Timer and reach the UI through runOnUiThread.
 */
package com.meltezo.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment {
    RecyclerView recyclerTips;
    private LinearLayout layoutExtra;
    private TextView greetingText;
    private ImageView searchButton;
    private CircleImageView avatarImage;
    private RelativeLayout headerLayout;
    private ImageView bannerImage;
    private LinearLayout menuButton;
    private LinearLayout gradientLayout;
    private TextView titleText;
    private TextView noteText;
    private FirebaseAuth auth;
    private OnCompleteListener<AuthResult> authCallbackOne;
    private OnCompleteListener<AuthResult> authCallbackTwo;

    private OnCompleteListener<Void> voidCallbackA;
    private OnCompleteListener<Void> voidCallbackB;
    private OnCompleteListener<Void> voidCallbackC;
    private OnCompleteListener<Void> voidCallbackD;
    private OnCompleteListener<Void> voidCallbackE;
    private OnCompleteListener<Void> voidCallbackF;
    private OnCompleteListener<AuthResult> authCallbackThree;
    private OnCompleteListener<AuthResult> authCallbackFour;
    private ChildEventListener ganDayListener;

    SharedPreferences languagePrefs;
    SharedPreferences settingsPrefs;
    private ChildEventListener btvListener;
    private ChildEventListener chobanmoiListener;
    private ChildEventListener nenthuListener;
    private ChildEventListener noibatListener;
    private ChildEventListener meoListener;
    /**
     * Created by populateFeatured and cancelled from BannerTimerRunnable or BannerTimerTask. It is
     * package-private so those classes can reach it.
     */
    TimerTask bannerTask;
    SharedPreferences dataPrefs;
    /**
     * Replaced on each resume by startStatusTimer. It is cancelled in onPause, or by the task
     * itself when the activity is gone.
     */
    TimerTask statusTask;
    private LinearLayout layoutTop;
    private ScrollView scrollView;
    private LinearLayout layoutCategories;
    LinearLayout layoutStatus;
    private CardView cardNew;
    private TextView labelNew;
    RecyclerView recyclerNew;
    private TextView labelShouldTry;
    RecyclerView recyclerShouldTry;
    private TextView labelEditorChoice;
    RecyclerView recyclerEditorChoice;
    private TextView labelForNewUser;
    RecyclerView recyclerForNewUser;
    private TextView labelTips;
    /**
     * One Timer thread runs both the banner task and the status task. Cancelling a task stops its
     * runs but leaves the thread alive.
     */
    private Timer timer = new Timer();
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Language last applied, set in configureViews and onResume. onResume compares it with the
     * stored "ngonngu" to decide whether to rebuild adapters.
     */
    private String language = "";
    private String theme = "";
    /**
     * Starts empty. The first resume therefore rebuilds adapters only if "giaodien" is non-empty
     * or the language changed since configureViews.
     */
    private String lastTheme = "";
    /**
     * Guards populateFeatured so its body, including the timer scheduling, runs once until
     * BannerTimerRunnable clears it.
     */
    boolean bannerStarted = false;
    /**
     * Replaced wholesale by the GanDay value listeners. An adapter given an older list keeps that
     * list until a new adapter is set.
     */
    ArrayList<HashMap<String, Object>> ganDayItems = new ArrayList<>();
    /**
     * Only the first entry is read in this file: for the banner title, note and image, and for
     * ItemClickListener's link.
     */
    ArrayList<HashMap<String, Object>> featuredItems = new ArrayList<>();
    ArrayList<HashMap<String, Object>> nenthuItems = new ArrayList<>();
    ArrayList<HashMap<String, Object>> btvItems = new ArrayList<>();
    ArrayList<HashMap<String, Object>> chobanmoiItems = new ArrayList<>();
    ArrayList<HashMap<String, Object>> meoItems = new ArrayList<>();
    /**
     * Field initializers run at construction, before initViews registers listeners on these
     * references.
     */
    DatabaseReference ganDayRef = database.getReference("ganday/");
    Intent launchIntent = new Intent();
    private Intent pendingIntent = new Intent();
    DatabaseReference btvRef = database.getReference("btv/");
    DatabaseReference chobanmoiRef = database.getReference("chobanmoi/");
    DatabaseReference nenthuRef = database.getReference("nenthu/");
    DatabaseReference noibatRef = database.getReference("noibat/");
    /**
     * Reused for every banner click by ItemClickListener, which overwrites its action and data
     * each time.
     */
    Intent actionIntent = new Intent();
    DatabaseReference meoRef = database.getReference("meo/");
    /**
     * Refreshed at the start of updateGreeting, so the greeting follows the current hour.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Must run before configureViews, which uses the views and preferences assigned here. Every
     * ChildEventListener attached here is detached in onDestroyView, so adding one means removing
     * it there as well.
     */
    private void initViews(Bundle savedInstanceState, View rootView) {
        layoutTop = (LinearLayout) rootView.findViewById(R.id.layout_top);
        scrollView = (ScrollView) rootView.findViewById(R.id.layout_scroll);
        layoutCategories = (LinearLayout) rootView.findViewById(R.id.layout_categories);
        layoutStatus = (LinearLayout) rootView.findViewById(R.id.layout_status);
        cardNew = (CardView) rootView.findViewById(R.id.card_new);
        labelNew = (TextView) rootView.findViewById(R.id.label_moi);
        recyclerNew = (RecyclerView) rootView.findViewById(R.id.recycler_moi);
        labelShouldTry = (TextView) rootView.findViewById(R.id.label_khongthekhongthu);
        recyclerShouldTry = (RecyclerView) rootView.findViewById(R.id.recycler_khongthekhongthu);
        labelEditorChoice = (TextView) rootView.findViewById(R.id.label_lunchoncuabientapvien);
        recyclerEditorChoice = (RecyclerView) rootView.findViewById(R.id.recycler_lunchoncuabientapvien);
        labelForNewUser = (TextView) rootView.findViewById(R.id.label_dfnb);
        recyclerForNewUser = (RecyclerView) rootView.findViewById(R.id.recycler_dfnb);
        labelTips = (TextView) rootView.findViewById(R.id.label_meo);
        recyclerTips = (RecyclerView) rootView.findViewById(R.id.recycler_meo);
        layoutExtra = (LinearLayout) rootView.findViewById(R.id.frame_top);
        greetingText = (TextView) rootView.findViewById(R.id.label_chaobuoi);
        searchButton = (ImageView) rootView.findViewById(R.id.bt_tiendo);
        avatarImage = (CircleImageView) rootView.findViewById(R.id.avatar_1);
        headerLayout = (RelativeLayout) rootView.findViewById(R.id.frame_1);
        bannerImage = (ImageView) rootView.findViewById(R.id.banner);
        menuButton = (LinearLayout) rootView.findViewById(R.id.message_content_3);
        gradientLayout = (LinearLayout) rootView.findViewById(R.id.message_time_3);
        titleText = (TextView) rootView.findViewById(R.id.message_title_3);
        noteText = (TextView) rootView.findViewById(R.id.message_desc_3);
        auth = FirebaseAuth.getInstance();
        // getContext is usable here because onCreateView runs only while the fragment is attached.
        languagePrefs = getContext().getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);
        settingsPrefs = getContext().getSharedPreferences("caidat", Activity.MODE_PRIVATE);
        dataPrefs = getContext().getSharedPreferences("dulieu", Activity.MODE_PRIVATE);
        searchButton.setOnClickListener(new SearchHomeClickListener(this));
        avatarImage.setOnClickListener(new MenuClickListener(this));
        menuButton.setOnClickListener(new ItemClickListener(this));
        ganDayListener = new GanDayChildListener(this);
        ganDayRef.addChildEventListener(ganDayListener);
        btvListener = new FirstChildListener(this);
        btvRef.addChildEventListener(btvListener);
        chobanmoiListener = new SecondChildListener(this);
        chobanmoiRef.addChildEventListener(chobanmoiListener);
        nenthuListener = new ThirdChildListener(this);
        nenthuRef.addChildEventListener(nenthuListener);
        noibatListener = new FourthChildListener(this);
        noibatRef.addChildEventListener(noibatListener);
        meoListener = new ChildEventWatcher(this);
        meoRef.addChildEventListener(meoListener);
        voidCallbackB = new VoidListenerB(this);
        voidCallbackC = new VoidListenerC(this);
        voidCallbackD = new VoidListenerD(this);
        voidCallbackE = new VoidListenerE(this);
        authCallbackThree = new AuthListenerThree(this);
        voidCallbackF = new VoidListenerF(this);
        authCallbackFour = new AuthListenerFour(this);
        authCallbackOne = new AuthListenerOne(this);
        authCallbackTwo = new AuthListenerTwo(this);
        voidCallbackA = new NoOpCompleteListener(this);
    }

    /**
     * Each carousel gets a horizontal LinearLayoutManager; ScrollToFirstRunnable casts
     * recyclerNew's manager to that type. setHasFixedSize lets a recycler skip resizing itself
     * when its adapter contents change.
     */
    private void configureViews() {
        scrollView.setVerticalScrollBarEnabled(false);
        ThemeUtils.setRippleBackground(getContext().getApplicationContext(), avatarImage);
        ThemeUtils.setRippleBackground(getContext().getApplicationContext(), searchButton);
        recyclerNew.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerNew.setHasFixedSize(true);
        recyclerShouldTry.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerShouldTry.setHasFixedSize(true);
        recyclerEditorChoice.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerEditorChoice.setHasFixedSize(true);
        recyclerForNewUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerForNewUser.setHasFixedSize(true);
        recyclerTips.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerTips.setHasFixedSize(true);
        // Snapshot that onResume compares against to spot a language change.
        language = languagePrefs.getString("ngonngu", "");
        theme = settingsPrefs.getString("light", "");
        Glide.with(getContext().getApplicationContext()).load(Uri.parse(settingsPrefs.getString("tkanh", ""))).into(avatarImage);
    }

    /**
     * Picks a greeting from the current hour and the "ngonngu" preference. Any stored value
     * containing "en" selects English.
     */
    public void updateGreeting() {
        calendar = Calendar.getInstance();
        // Pattern "H" formats the hour as 0 to 23, so this branch covers 6 through 11. At 9 it
        // shows the morning text.
        if ((Double.parseDouble(new SimpleDateFormat("H").format(calendar.getTime())) > 5) && (Double.parseDouble(new SimpleDateFormat("H").format(calendar.getTime())) < 12)) {
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                greetingText.setText("Good morning");
            } else {
                greetingText.setText("Chào buổi sáng");
            }
        } else {
            // Covers hours 12 through 15. At 14 the English text is "Good afternoon".
            if ((Double.parseDouble(new SimpleDateFormat("H").format(calendar.getTime())) > 11) && (Double.parseDouble(new SimpleDateFormat("H").format(calendar.getTime())) < 16)) {
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    greetingText.setText("Good afternoon");
                } else {
                    greetingText.setText("Chào buổi trưa");
                }
            } else {
                // Covers hours 16 through 18. English repeats "Good afternoon", while the other
                // language uses a separate phrase.
                if ((Double.parseDouble(new SimpleDateFormat("H").format(calendar.getTime())) > 15) && (Double.parseDouble(new SimpleDateFormat("H").format(calendar.getTime())) < 19)) {
                    if (languagePrefs.getString("ngonngu", "").contains("en")) {
                        greetingText.setText("Good afternoon");
                    } else {
                        greetingText.setText("Chào buổi chiều");
                    }
                } else {
                    // Remaining hours, 0 to 5 and 19 to 23. At 22 English shows "Good evening".
                    if (languagePrefs.getString("ngonngu", "").contains("en")) {
                        greetingText.setText("Good evening");
                    } else {
                        greetingText.setText("Chào buổi tối");
                    }
                }
            }
        }
    }

    /**
     * A non-empty "giaodien" selects white fading to transparent from bottom to top; an empty one
     * selects black. Colour int 0 is fully transparent.
     */
    public void setGradientBackground(View view) {
        view.setBackground(settingsPrefs.getString("giaodien", "").length() > 0 ? new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{Color.WHITE, 0}) : new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{Color.BLACK, 0}));
    }

    /**
     * The second argument rises by 50 per view in layout order, from 450 for layoutStatus to 1000
     * for recyclerTips, staggering the views top to bottom. The method ends with scrollToLatest,
     * so ganDayItems must hold at least one item by then.
     */
    public void animateViews() {
        SlideInAnimator.slideIn(layoutStatus, 450);
        SlideInAnimator.slideIn(cardNew, 500);
        SlideInAnimator.slideIn(labelNew, 550);
        SlideInAnimator.slideIn(recyclerNew, 600);
        SlideInAnimator.slideIn(labelShouldTry, 650);
        SlideInAnimator.slideIn(recyclerShouldTry, 700);
        SlideInAnimator.slideIn(labelEditorChoice, 750);
        SlideInAnimator.slideIn(recyclerEditorChoice, 800);
        SlideInAnimator.slideIn(labelForNewUser, 850);
        SlideInAnimator.slideIn(recyclerForNewUser, 900);
        SlideInAnimator.slideIn(labelTips, 950);
        SlideInAnimator.slideIn(recyclerTips, 1000);
        scrollToLatest();
    }

    /**
     * Fills the banner from the first featured item. It uses keys "tenen" and "ghichuen" when the
     * language contains "en", otherwise "ten" and "ghichu", then schedules BannerTimerTask with no
     * delay and period 100. bannerStarted blocks repeat calls until BannerTimerRunnable resets it.
     */
    public void populateFeatured() {
        if (!bannerStarted) {
            bannerStarted = true;
            // With no featured items, the banner text is left as it was, but the timer is still
            // scheduled.
            if (featuredItems.size() > 0) {
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    if (featuredItems.get(0).containsKey("tenen")) {
                        titleText.setText(featuredItems.get(0).get("tenen").toString());
                    }
                    if (featuredItems.get(0).containsKey("ghichuen")) {
                        noteText.setText(featuredItems.get(0).get("ghichuen").toString());
                    }
                } else {
                    if (featuredItems.get(0).containsKey("ten")) {
                        titleText.setText(featuredItems.get(0).get("ten").toString());
                    }
                    if (featuredItems.get(0).containsKey("ghichu")) {
                        noteText.setText(featuredItems.get(0).get("ghichu").toString());
                    }
                }
                if (featuredItems.get(0).containsKey("anh")) {
                    Glide.with(getContext().getApplicationContext()).load(Uri.parse(featuredItems.get(0).get("anh").toString())).into(bannerImage);
                }
            }
            // A fresh task is needed each cycle because Timer throws IllegalStateException when
            // given a task that was already scheduled or cancelled.
            bannerTask = new BannerTimerTask(this);
            timer.scheduleAtFixedRate(bannerTask, 0, 100);
        }
    }

    /**
     * Scrolls recyclerNew to its start when the first item's id differs from the saved "latestid",
     * then saves that id so the same item does not trigger again. Precondition: ganDayItems is
     * non-empty, since get(0) throws otherwise. Example: saved "a" and first id "b" posts the
     * scroll and stores "b"; a later call with "b" does nothing.
     */
    public void scrollToLatest() {
        if (ganDayItems.get(0).containsKey("id")) {
            if (!dataPrefs.getString("latestid", "").equals(ganDayItems.get(0).get("id").toString())) {
                new Handler().postDelayed(new ScrollToTopRunnable(this), 100);
                // commit writes synchronously, so a following call already sees the new id.
                dataPrefs.edit().putString("latestid", ganDayItems.get(0).get("id").toString()).commit();
            }
        }
    }

    /**
     * Creates a new task on each call, for the same Timer reason as populateFeatured. onResume
     * calls it and onPause cancels the task it stores.
     */
    public void startStatusTimer() {
        statusTask = new StatusTimerTask(this);
        timer.scheduleAtFixedRate(statusTask, 0, 200);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View _view = inflater.inflate(R.layout.project, container, false);
        initViews(savedInstanceState, _view);
        FirebaseApp.initializeApp(getContext());
        configureViews();
        return _view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the six listeners registered in initViews, so database events stop reaching
        // views that are being destroyed.
        ganDayRef.removeEventListener(ganDayListener);
        btvRef.removeEventListener(btvListener);
        chobanmoiRef.removeEventListener(chobanmoiListener);
        nenthuRef.removeEventListener(nenthuListener);
        noibatRef.removeEventListener(noibatListener);
        meoRef.removeEventListener(meoListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The catch absorbs a failure of cancel, for example when statusTask is still null.
            statusTask.cancel();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Adapters are rebuilt only when language or theme differs from the last applied values.
        // The fields are then updated, so later resumes with the same preferences skip this.
        if (!language.equals(languagePrefs.getString("ngonngu", "")) ||
                !lastTheme.equals(settingsPrefs.getString("giaodien", ""))) {
            recyclerNew.setAdapter(new ItemAdapter(this, ganDayItems));
            recyclerShouldTry.setAdapter(new ItemListAdapter(this, nenthuItems));
            recyclerEditorChoice.setAdapter(new ItemAdapter2(this, btvItems));
            recyclerForNewUser.setAdapter(new ItemAdapterAlt(this, chobanmoiItems));
            recyclerTips.setAdapter(new ItemAdapter3(this, meoItems));
            language = languagePrefs.getString("ngonngu", "");
            lastTheme = settingsPrefs.getString("giaodien", "");
        }
        // A non-empty "giaodien" gives black text and icon tint, an empty one white; this is the
        // inverse of the colour chosen in setGradientBackground.
        labelNew.setTextColor(settingsPrefs.getString("giaodien", "").length() > 0 ? Color.BLACK : Color.WHITE);
        labelShouldTry.setTextColor(settingsPrefs.getString("giaodien", "").length() > 0 ? Color.BLACK : Color.WHITE);
        labelEditorChoice.setTextColor(settingsPrefs.getString("giaodien", "").length() > 0 ? Color.BLACK : Color.WHITE);
        labelForNewUser.setTextColor(settingsPrefs.getString("giaodien", "").length() > 0 ? Color.BLACK : Color.WHITE);
        labelTips.setTextColor(settingsPrefs.getString("giaodien", "").length() > 0 ? Color.BLACK : Color.WHITE);
        titleText.setTextColor(settingsPrefs.getString("giaodien", "").length() > 0 ? Color.BLACK : Color.WHITE);
        noteText.setTextColor(settingsPrefs.getString("giaodien", "").length() > 0 ? Color.BLACK : Color.WHITE);
        greetingText.setTextColor(settingsPrefs.getString("giaodien", "").length() > 0 ? Color.BLACK : Color.WHITE);
        searchButton.setColorFilter(settingsPrefs.getString("giaodien", "").length() > 0 ? Color.BLACK : Color.WHITE, PorterDuff.Mode.MULTIPLY);
        // Section labels switch on the same contains("en") test used for the greeting and the
        // banner.
        if (languagePrefs.getString("ngonngu", "").contains("en")) {
            labelNew.setText("New");
            labelShouldTry.setText("Should try");
            labelEditorChoice.setText("Editor's choice");
            labelForNewUser.setText("For new user");
            labelTips.setText("Tips");
        } else {
            labelNew.setText("Mới");
            labelShouldTry.setText("Không thể không thử");
            labelEditorChoice.setText("Lựa chọn của biên tập viên");
            labelForNewUser.setText("Dành cho bạn mới");
            labelTips.setText("Mẹo");
        }
        // As in populateFeatured, each field is set only if its key exists.
        if (featuredItems.size() > 0) {
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                if (featuredItems.get(0).containsKey("tenen")) {
                    titleText.setText(featuredItems.get(0).get("tenen").toString());
                }
                if (featuredItems.get(0).containsKey("ghichuen")) {
                    noteText.setText(featuredItems.get(0).get("ghichuen").toString());
                }
            } else {
                if (featuredItems.get(0).containsKey("ten")) {
                    titleText.setText(featuredItems.get(0).get("ten").toString());
                }
                if (featuredItems.get(0).containsKey("ghichu")) {
                    noteText.setText(featuredItems.get(0).get("ghichu").toString());
                }
            }
            if (featuredItems.get(0).containsKey("anh")) {
                Glide.with(getContext().getApplicationContext()).load(Uri.parse(featuredItems.get(0).get("anh").toString())).into(bannerImage);
            }
        }
        // Runs on every resume, so greeting and gradient follow preference changes made while
        // paused. The hour is read afresh each time.
        updateGreeting();
        setGradientBackground(gradientLayout);
        // Pairs with onPause: each resume schedules a fresh status task and each pause cancels it.
        startStatusTimer();
    }
}

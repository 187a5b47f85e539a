/*
 * Builds a device-health screen of four cards, storage, memory, battery and uptime. Each card gets
 * a reading, a progress bar where it has one, a status icon and advice text, in English when the
 * "ngonngu" preference contains "en" and in Vietnamese otherwise. onCreate inflates the layout,
 * binds views and preferences in bindViews, then styles the cards through setupLayout and
 * applyTheme. Every onStart zeroes the shared score field and runs the four update methods in
 * turn, each adding its points to score; battery heat subtracts. It then caps the total, picks a
 * score icon and fades it out, and the fade's end listener, attached once in bindViews, opens
 * UtilsActivity.
 */
package com.meltezo.app;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.text.DecimalFormat;

/**
 * Keeps every bound view and each computed reading in fields, so the update methods called from
 * onStart can write to them and onStart can read the total score afterwards.
 */
public class MydeviceActivity extends AppCompatActivity {

    private LinearLayout cardStorageGroup;
    private LinearLayout cardStorageTop;
    private LinearLayout cardStorageBottom;
    private LinearLayout cardMemoryTop;
    private LinearLayout cardMemoryBottom;
    private LinearLayout cardBatteryTop;
    private LinearLayout cardBatteryBottom;
    private LinearLayout cardUptimeTop;
    private LinearLayout cardUptimeBottom;

    private ImageView backButton;
    private TextView titleText;
    ImageView menuButton;

    ImageView scoreIcon;
    TextView scoreText;

    private TextView storageLabel;
    private ImageView storageIcon;
    private ProgressBar storageProgress;
    private LinearLayout storageRow;
    private TextView storageTip;
    private TextView storagePercent;
    private TextView storageDetail;

    private TextView memoryLabel;
    private ImageView memoryIcon;
    private ProgressBar memoryProgress;
    private LinearLayout memoryRow;
    private TextView memoryTip;
    private TextView memoryPercent;
    private TextView memoryDetail;

    private TextView batteryLabel;
    private ImageView batteryIcon;
    private ProgressBar batteryProgress;
    private LinearLayout batteryRow;
    private TextView batteryTip;
    private TextView batteryStatus;
    private TextView batteryLevelText;

    private TextView uptimeLabel;
    private ImageView uptimeIcon;
    private LinearLayout uptimeRow;
    private TextView uptimeTip;
    private TextView uptimeText;

    private SharedPreferences settingsPrefs;
    private SharedPreferences languagePrefs;

    private LinearLayout rootLayout;
    private ScrollView scrollView;
    private LinearLayout cardHeader;
    private LinearLayout cardTitleRow;
    /**
     * Byte counts for the root (system) partition, filled by updateStorageInfo; the storage card's
     * texts and tip are driven by the external-storage pair below instead.
     */
    private double totalStorage = 0.0;
    private double freeStorage = 0.0;
    /**
     * Byte counts for the shared external storage volume, the figures the storage card actually
     * shows.
     */
    private double totalExternalStorage = 0.0;
    private double availableExternalStorage = 0.0;
    private double usedStorage = 0.0;
    /**
     * Used share of external storage as a percentage from 0 to 100, compared against 89, 79 and 74
     * to pick the tip, icon and points.
     */
    private double storageUsedPercent = 0.0;
    /**
     * Memory figures in bytes from ActivityManager.MemoryInfo; usedMemory is total minus
     * available.
     */
    private double availableMemory = 0.0;
    private double totalMemory = 0.0;
    private double usedMemory = 0.0;
    private double memoryUsedPercent = 0.0;
    /**
     * Percent charge from BatteryManager; a negative value hides the battery cards.
     */
    private double batteryLevel = 0.0;
    private double batteryStatusCode = 0.0;
    /**
     * True only for the CHARGING status, so a battery reported as FULL counts as not charging.
     */
    private boolean isCharging = false;
    private double spareScore = 0.0;
    /**
     * Running total of points from the four update methods, reset to zero in onStart; each check
     * adds between 5 and 25, and battery heat can take away up to 30.
     */
    private double score = 0.0;
    /**
     * Whole hours since boot, parsed back out of the formatted uptime text.
     */
    private double uptimeHours = 0.0;
    private double spareValue = 0.0;
    private String temperatureText = "";
    /**
     * Percent-used limits picked from totalMemoryGb in updateMemoryInfo; usage above the high one
     * is the red case, above the low one the yellow case.
     */
    private double memoryThresholdLow = 0.0;
    private double memoryThresholdHigh = 0.0;
    /**
     * Total memory in decimal gigabytes (bytes times 10^-9), which selects the pair of memory
     * thresholds.
     */
    private double totalMemoryGb = 0.0;
    /**
     * Battery temperature in degrees Celsius, parsed from temperatureText; it selects the heat
     * band that can override the battery card.
     */
    private double batteryTemperature = 0.0;
    /**
     * This one Intent launches UtilsActivity once, after the first fade; its class and extra are
     * set there.
     */
    Intent pendingIntent = new Intent();
    /**
     * Created empty; bindViews adds the end listener once, while target, property, values and
     * duration are set again in onStart before every start.
     */
    private ObjectAnimator fadeAnimator = new ObjectAnimator();
    ObjectAnimator idleAnimator = new ObjectAnimator();

    // Looks up a system color resource by its name
    private int getColorByName(String name) {
        // getIdentifier searches the "android" package's color resources and returns 0 for an
        // unknown name, and getColor(0) then throws Resources.NotFoundException, so _bbotrontren
        // and _botronduoi ask for system_accent names only when the SDK level is above 30.
        int resId = getResources().getIdentifier(name, "color", "android");
        return getColor(resId);
    }

    /**
     * Has to run after setContentView, since every findViewById here searches the inflated layout.
     * It also opens both preference files, which setupLayout and all four update methods read, and
     * wires the click and fade listeners once per activity instance.
     */
    private void bindViews(Bundle savedInstanceState) {
        rootLayout = findViewById(R.id.ll);
        scrollView = findViewById(R.id.scrollview1);
        cardHeader = findViewById(R.id.linear3);
        cardTitleRow = findViewById(R.id.linear1);
        cardStorageGroup = findViewById(R.id.linear32);
        cardStorageTop = findViewById(R.id.linear31);
        cardStorageBottom = findViewById(R.id.linear10);
        cardMemoryTop = findViewById(R.id.linear24);
        cardMemoryBottom = findViewById(R.id.linear13);
        cardBatteryTop = findViewById(R.id.linear5);
        cardBatteryBottom = findViewById(R.id.linear6);
        cardUptimeTop = findViewById(R.id.linear8);
        cardUptimeBottom = findViewById(R.id.linear7);

        backButton = findViewById(R.id.imageview1);
        titleText = findViewById(R.id.logtit);
        menuButton = findViewById(R.id.imageview2);

        scoreIcon = findViewById(R.id.imageview5);
        scoreText = findViewById(R.id.fabtitle);

        // Each card has a label, icon, progress bar, row, tip and one or two value texts, all
        // taken from the mydevice layout.
        storageLabel = findViewById(R.id.card109t);
        storageIcon = findViewById(R.id.imageview13);
        storageProgress = findViewById(R.id.progressbar1);
        storageRow = findViewById(R.id.ll2);
        storageTip = findViewById(R.id.t1);
        storagePercent = findViewById(R.id.card0t);
        storageDetail = findViewById(R.id.card3t);

        memoryLabel = findViewById(R.id.card4t);
        memoryIcon = findViewById(R.id.imageview17);
        memoryProgress = findViewById(R.id.progressbar2);
        memoryRow = findViewById(R.id.linear25);
        memoryTip = findViewById(R.id.t17);
        memoryPercent = findViewById(R.id.card22t);
        memoryDetail = findViewById(R.id.card19t);

        batteryLabel = findViewById(R.id.card9t);
        batteryIcon = findViewById(R.id.imageview19);
        batteryProgress = findViewById(R.id.progressbar3);
        batteryRow = findViewById(R.id.linear12);
        batteryTip = findViewById(R.id.card1t);
        batteryStatus = findViewById(R.id.card2t);
        batteryLevelText = findViewById(R.id.card13t);

        uptimeLabel = findViewById(R.id.t20);
        uptimeIcon = findViewById(R.id.imageview33);
        uptimeRow = findViewById(R.id.linear14);
        uptimeTip = findViewById(R.id.card21t);
        uptimeText = findViewById(R.id.card20t);

        // Preference file "caidat"; throughout this class a non-empty "light" value selects the
        // light palette and an empty or missing one the dark palette.
        settingsPrefs = getSharedPreferences("caidat", Activity.MODE_PRIVATE);
        // Preference file "ngonngu"; its "ngonngu" key is tested with contains("en"), so any
        // stored value holding that substring switches the texts to English.
        languagePrefs = getSharedPreferences("ngonngu", Activity.MODE_PRIVATE);

        backButton.setOnClickListener(v -> onBackPressed());
        menuButton.setOnClickListener(v -> { menuButton.showContextMenu(); });

        // Attached here on the onCreate path rather than in onStart, so repeated onStart calls do
        // not stack extra listeners on the same animator.
        fadeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // This runs at the end of the first fade of the score icon. Android also calls
                // onAnimationEnd after a cancel, so a cancelled fade still starts UtilsActivity.
                // The listener then goes, so the fade that onStart runs again on return from
                // UtilsActivity leaves the user on this screen.
                animation.removeListener(this);
                // setClass gives the Intent an explicit component in this app's package, built
                // from the application context.
                pendingIntent.setClass(getApplicationContext(), UtilsActivity.class);
                pendingIntent.putExtra("index", "");
                startActivity(pendingIntent);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
    }

    /**
     * Runs once from onCreate after bindViews. applyTheme sets the root background and the tints
     * first; the corner backgrounds below then replace each card half's background, and the
     * English labels overwrite the layout texts only when the language test passes.
     */
    private void setupLayout() {
        applyTheme();

        // Each card is a top and bottom pair: the tops get 20-pixel top corners and 10-pixel
        // bottom corners, and the bottoms the reverse.
        _bbotrontren(cardStorageTop);
        _bbotrontren(cardMemoryTop);
        _bbotrontren(cardBatteryTop);
        _bbotrontren(cardUptimeTop);
        _botronduoi(cardStorageBottom);
        _botronduoi(cardMemoryBottom);
        _botronduoi(cardBatteryBottom);
        _botronduoi(cardUptimeBottom);

        // Without a match the layout's own label texts stay, which is why there is no else branch.
        if (languagePrefs.getString("ngonngu", "").contains("en")) {
            titleText.setText("My device");
            storageLabel.setText("Storage");
            memoryLabel.setText("Memory");
            batteryLabel.setText("Battery");
            uptimeLabel.setText("Operating time");
        }
    }

    /**
     * Builds a fresh GradientDrawable on each call, so views never share one drawable.
     * setCornerRadii takes x and y radii for top-left, top-right, bottom-right and bottom-left in
     * that order, so {20,20,20,20,10,10,10,10} rounds the top corners by 20 pixels and the bottom
     * ones by 10.
     */
    public void _bbotrontren(View view) {
        android.graphics.drawable.GradientDrawable drawable;

        // Build.VERSION.SDK is the API level as a string; parsing it and testing above 30 selects
        // API 31 and later, where the system_accent colour resources exist.
        if (Double.parseDouble(Build.VERSION.SDK) > 30) {
            // The light palette takes the dynamic system_accent2_10 colour on API 31 and later and
            // plain white below that; the dark palette is black on every level.
            if (settingsPrefs.getString("light", "").length() > 0) {
                drawable = new android.graphics.drawable.GradientDrawable();
                drawable.setCornerRadii(new float[]{20, 20, 20, 20, 10, 10, 10, 10});
                drawable.setColor(getColorByName("system_accent2_10"));
            } else {
                drawable = new android.graphics.drawable.GradientDrawable();
                drawable.setCornerRadii(new float[]{20, 20, 20, 20, 10, 10, 10, 10});
                drawable.setColor(Color.parseColor("#000000"));
            }
        } else if (settingsPrefs.getString("light", "").length() > 0) {
            drawable = new android.graphics.drawable.GradientDrawable();
            drawable.setCornerRadii(new float[]{20, 20, 20, 20, 10, 10, 10, 10});
            drawable.setColor(Color.parseColor("#ffffff"));
        } else {
            drawable = new android.graphics.drawable.GradientDrawable();
            drawable.setCornerRadii(new float[]{20, 20, 20, 20, 10, 10, 10, 10});
            drawable.setColor(Color.parseColor("#000000"));
        }

        view.setBackground(drawable);
    }

    /**
     * Mirror of _bbotrontren: the radii array puts 10 on the top-left and top-right corners and 20
     * on the bottom-right and bottom-left, with the same colour choice by SDK level and "light"
     * preference.
     */
    public void _botronduoi(View view) {
        android.graphics.drawable.GradientDrawable drawable;

        if (Double.parseDouble(android.os.Build.VERSION.SDK) > 30) {
            if (settingsPrefs.getString("light", "").length() > 0) {
                drawable = new android.graphics.drawable.GradientDrawable();
                drawable.setCornerRadii(new float[]{10, 10, 10, 10, 20, 20, 20, 20});
                drawable.setColor(getColorByName("system_accent2_10"));
            } else {
                drawable = new android.graphics.drawable.GradientDrawable();
                drawable.setCornerRadii(new float[]{10, 10, 10, 10, 20, 20, 20, 20});
                drawable.setColor(Color.parseColor("#000000"));
            }
        } else if (settingsPrefs.getString("light", "").length() > 0) {
            drawable = new android.graphics.drawable.GradientDrawable();
            drawable.setCornerRadii(new float[]{10, 10, 10, 10, 20, 20, 20, 20});
            drawable.setColor(Color.parseColor("#ffffff"));
        } else {
            drawable = new android.graphics.drawable.GradientDrawable();
            drawable.setCornerRadii(new float[]{10, 10, 10, 10, 20, 20, 20, 20});
            drawable.setColor(Color.parseColor("#000000"));
        }

        view.setBackground(drawable);
    }

    /**
     * Pill shape: a 100-pixel corner radius fully rounds any view up to 200 pixels tall, outlined
     * by a 2-pixel system_accent1_300 stroke. The fill is system_accent2_50 for the light
     * preference and black otherwise.
     */
    public void _botronneutral2900stroke(View view) {
        android.graphics.drawable.GradientDrawable drawable;

        if (settingsPrefs.getString("light", "").length() > 0) {
            drawable = new android.graphics.drawable.GradientDrawable();
            drawable.setCornerRadius(100);
            drawable.setStroke(2, getColorByName("system_accent1_300"));
            drawable.setColor(getColorByName("system_accent2_50"));
        } else {
            drawable = new android.graphics.drawable.GradientDrawable();
            drawable.setCornerRadius(100);
            drawable.setStroke(2, getColorByName("system_accent1_300"));
            drawable.setColor(Color.parseColor("#000000"));
        }

        view.setBackground(drawable);
    }

    /**
     * Reads both filesystems with StatFs and fills the storage fields, the detail and percent
     * texts and the progress bar, then chooses the tip, icon and score share from the used
     * percentage. It adds to score, so it relies on onStart having reset score first.
     */
    public void updateStorageInfo() {
        // Environment.getRootDirectory is the system partition; its block count and available
        // blocks times block size give totalStorage and freeStorage in bytes.
        StatFs rootStat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        totalStorage = rootStat.getBlockCountLong() * rootStat.getBlockSizeLong();
        freeStorage = rootStat.getAvailableBlocksLong() * rootStat.getBlockSizeLong();

        // The external storage directory is the user's shared volume, and only its figures feed
        // the percentage, texts and tip below.
        StatFs externalStat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        totalExternalStorage = externalStat.getBlockCountLong() * externalStat.getBlockSizeLong();
        availableExternalStorage = externalStat.getAvailableBlocksLong() * externalStat.getBlockSizeLong();

        // Worked example: 128e9 bytes total and 32e9 available give usedStorage 96e9 and
        // storageUsedPercent 100 / 128e9 × 96e9 = 75. That shows as "96.0/128.0 GB" and "75%" and
        // falls into the above-74 branch for 20 points.
        usedStorage = totalExternalStorage - availableExternalStorage;
        storageUsedPercent = 100 / totalExternalStorage * usedStorage;

        // Multiplying by 10^-9 gives decimal gigabytes, and the "0.0" pattern keeps one decimal
        // place, so 96,470,000,000 bytes shows as 96.5.
        String usedGb = new DecimalFormat("0.0").format(usedStorage * Math.pow(10, -9));
        String totalGb = new DecimalFormat("0.0").format(totalExternalStorage * Math.pow(10, -9));
        storageDetail.setText(usedGb + "/" + totalGb + " GB");

        // The long cast truncates, so 74.9 percent displays as "74%" and sets progress 74, yet
        // 74.9 > 74 still selects the 20-point branch below.
        storagePercent.setText(String.valueOf((long) storageUsedPercent) + "%");
        storageProgress.setProgress((int) storageUsedPercent);

        // Bands: above 89 is red for 5 points, above 79 and above 74 are yellow for 15 and 20, and
        // 74 or less is the green tick for the full 25.
        if (storageUsedPercent > 89) {
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                storageTip.setText("Available storage space is too low. Performance may be noticeably reduced and other problems may occur during operation. Clean up now.");
            } else {
                storageTip.setText("Không gian lưu trữ khả dụng quá thấp. Hiệu năng có thể bị giảm rõ rệt và một số vấn đề khác có thể xảy ra trong quá trình hoạt động. Hãy dọn dẹp ngay.");
            }
            storageIcon.setImageResource(R.drawable.ic_info_outline_red_48dp);
            score += 5;
        } else if (storageUsedPercent > 79) {
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                storageTip.setText("Available storage space is low. Performance may be reduced. Clean up now.");
            } else {
                storageTip.setText("Không gian lưu trữ khả dụng thấp. Hiệu năng có thể bị giảm. Hãy dọn dẹp ngay.");
            }
            storageIcon.setImageResource(R.drawable.ic_info_outline_yellow_48dp);
            score += 15;
        } else if (storageUsedPercent > 74) {
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                storageTip.setText("You should clean up now to free up more storage space and improve performance.");
            } else {
                storageTip.setText("Bạn nên dọn dẹp ngay bây giờ để có thêm không gian lưu trữ và cải thiện hiệu năng.");
            }
            storageIcon.setImageResource(R.drawable.ic_info_outline_yellow_48dp);
            score += 20;
        } else {
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                storageTip.setText("Good condition. You should regularly clean up to have more storage space so you can store more data. Don't forget to back up your data regularly to avoid data loss.");
            } else {
                storageTip.setText("Trạng thái tốt. Bạn nên thường xuyên dọn dẹp để có thêm không gian lưu trữ để có thể lưu trữ thêm nhiều dữ liệu hơn. Đừng quên sao lưu dữ liệu thường xuyên để tránh mất dữ liệu.");
            }
            storageIcon.setImageResource(R.drawable.ic_check_circle_black_48dp);
            score += 25;
        }
    }

    /**
     * SRC_IN paints the fixed material_dynamic_neutral_variant20 colour through the drawable's own
     * alpha, so the progress drawable keeps its shape but takes that single colour.
     */
    public void tintProgressBar(ProgressBar progressBar) {
        progressBar.getProgressDrawable().setColorFilter(
            getResources().getColor(R.color.material_dynamic_neutral_variant20),
            android.graphics.PorterDuff.Mode.SRC_IN
        );
    }

    /**
     * Queries ActivityManager for total and available RAM and fills the memory fields and texts.
     * It then picks two thresholds from the device's total size and scores the used share against
     * them.
     */
    public void updateMemoryInfo() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed MemoryInfo in place; totalMem and availMem are byte
        // counts.
        activityManager.getMemoryInfo(memoryInfo);

        totalMemory = memoryInfo.totalMem;
        availableMemory = memoryInfo.availMem;
        usedMemory = totalMemory - availableMemory;
        totalMemoryGb = totalMemory * Math.pow(10, -9);
        // Worked example: 8e9 total and 2e9 available give usedMemory 6e9 and memoryUsedPercent
        // 100 / 8e9 × 6e9 = 75, shown as "75%" and "6.0/8.0 GB".
        memoryUsedPercent = 100 / totalMemory * usedMemory;

        memoryPercent.setText(String.valueOf((long) memoryUsedPercent) + "%");
        memoryDetail.setText(
            new DecimalFormat("0.0").format(usedMemory * Math.pow(10, -9)) +
            "/" +
            new DecimalFormat("0.0").format(totalMemory * Math.pow(10, -9)) +
            " GB"
        );

        memoryProgress.setProgress((int) memoryUsedPercent);

        // Devices with more memory tolerate a higher usage before warning
        if (totalMemoryGb > 17) {
            // The chain takes the first size band that matches. A device reporting 7.6e9 bytes
            // gives totalMemoryGb 7.6, fails the checks for above 17, 15 and 11, and lands in the
            // above-7 band with 92 and 86.
            memoryThresholdHigh = 97;
            memoryThresholdLow = 93;
        } else if (totalMemoryGb > 15) {
            memoryThresholdHigh = 96;
            memoryThresholdLow = 92;
        } else if (totalMemoryGb > 11) {
            memoryThresholdHigh = 95;
            memoryThresholdLow = 90;
        } else if (totalMemoryGb > 7) {
            memoryThresholdHigh = 92;
            memoryThresholdLow = 86;
        } else if (totalMemoryGb > 5) {
            memoryThresholdHigh = 90;
            memoryThresholdLow = 82;
        } else {
            memoryThresholdHigh = 89;
            memoryThresholdLow = 84;
        }

        // With the 92/86 limits, 90 percent used is above the low threshold but not the high one,
        // so it gets the yellow icon and 15 points. 93 percent gets red and 10, and exactly 86
        // percent is not above 86, so it stays green with 25.
        if (memoryUsedPercent > memoryThresholdHigh) {
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                memoryTip.setText("Many applications may be closed because the available memory space is very low. You should open recent apps and get rid of apps that you no longer use frequently. If it has been a while since you powered off or restarted your device, restart it immediately.");
            } else {
                memoryTip.setText("Nhiều ứng dụng có thể bị đóng vì không gian bộ nhớ khả dụng rất thấp. Bạn nên mở ứng dụng gần đây và loại bỏ các ứng dụng không còn sử dụng thường xuyên. Nếu đã lâu bạn không tắt nguồn hoặc khởi động lại thiết bị, hãy khởi động lại thiết bị ngay.");
            }
            memoryIcon.setImageResource(R.drawable.ic_info_outline_red_48dp);
            score += 10;
        } else if (memoryUsedPercent > memoryThresholdLow) {
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                memoryTip.setText("You can open a few more apps and multitask. You should open recent apps and get rid of apps that you no longer use frequently.");
            } else {
                memoryTip.setText("Bạn có thể mở thêm vài ứng dụng và đa nhiệm. Bạn nên mở ứng dụng gần đây và loại bỏ các ứng dụng không còn sử dụng thường xuyên.");
            }
            memoryIcon.setImageResource(R.drawable.ic_info_outline_yellow_48dp);
            score += 15;
        } else {
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                memoryTip.setText("Good condition. You can open a few more applications and multitask depending on memory capacity and manufacturer's optimization methods.");
            } else {
                memoryTip.setText("Trạng thái tốt. Bạn có thể mở thêm vài ứng dụng và đa nhiệm tùy vào khả năng của bộ nhớ và cách tối ưu của nhà sản xuất.");
            }
            memoryIcon.setImageResource(R.drawable.ic_check_circle_black_48dp);
            score += 25;
        }
    }

    /**
     * Reads the charge from BatteryManager and the status and temperature from the sticky battery
     * broadcast, then fills the battery card in three passes whose order matters. The level band
     * sets tip, status, icon and points. Charging then overwrites tip, status and icon. A heat
     * band runs last, overwrites them again and subtracts points.
     */
    public void updateBatteryInfo() {
        // Passing a null receiver registers nothing and only returns the last sticky
        // ACTION_BATTERY_CHANGED Intent, from which the status and temperature are read.
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY is the remaining charge as a whole percent.
        batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        // A negative capacity hides both battery halves and still grants the full 25 points, so a
        // device without this reading is not marked down.
        if (batteryLevel < 0.0) {
            cardBatteryTop.setVisibility(View.GONE);
            cardBatteryBottom.setVisibility(View.GONE);
            score += 25;
        } else {
            Intent intentBattery = new Intent();
            batteryStatusCode = (double) intentBattery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so a raw 385 becomes 38.5;
            // parsing it back from the text keeps temperatureText and batteryTemperature equal.
            int rawTemp = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            temperatureText = Float.toString(rawTemp / 10.0f);
            batteryTemperature = Double.parseDouble(temperatureText);
            // batteryLevel is a double, so an 85 percent charge at a raw 385 shows as "85.0% |
            // 38.5°C".
            batteryLevelText.setText(String.valueOf(batteryLevel) + "% | " + temperatureText + "°C");
            batteryProgress.setProgress((int) batteryLevel);

            // Level bands: below 11 is red for 10 points, below 21 is yellow for 20, and 21 or
            // more is the green tick for 25. Both low bands share the same advice to charge.
            if (batteryLevel < 11) {
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    batteryTip.setText("You should charge the battery now. To prolong the life of the battery, you should charge the battery when not in use and the battery is about 40%.");
                    batteryStatus.setText("Needs charging");
                } else {
                    batteryTip.setText("Bạn nên sạc pin ngay bây giờ. Để kéo dài tuổi thọ của pin, bạn nên sạc pin khi không sử dụng và pin còn khoảng 40%.");
                    batteryStatus.setText("Cần sạc");
                }
                batteryIcon.setImageResource(R.drawable.ic_info_outline_red_48dp);
                score += 10;
            } else if (batteryLevel < 21) {
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    batteryTip.setText("You should charge the battery now. To prolong the life of the battery, you should charge the battery when not in use and the battery is about 40%.");
                    batteryStatus.setText("Needs charging");
                } else {
                    batteryTip.setText("Bạn nên sạc pin ngay bây giờ. Để kéo dài tuổi thọ của pin, bạn nên sạc pin khi không sử dụng và pin còn khoảng 40%.");
                    batteryStatus.setText("Cần sạc");
                }
                batteryIcon.setImageResource(R.drawable.ic_info_outline_yellow_48dp);
                score += 20;
            } else if (batteryLevel < 41) {
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    batteryTip.setText("If you do not need to use the device right now, you can charge the battery immediately.");
                    batteryStatus.setText("Good battery condition");
                } else {
                    batteryTip.setText("Nếu bạn không cần thiết phải sử dụng thiết bị ngay bây giờ, bạn có thể sạc pin ngay.");
                    batteryStatus.setText("Tình trạng pin tốt");
                }
                batteryIcon.setImageResource(R.drawable.ic_check_circle_black_48dp);
                score += 25;
            } else {
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    batteryTip.setText("Good battery condition. You can charge the battery when the device is not in use. Maintaining the battery between 40 and 80% will help prolong its life.");
                    batteryStatus.setText("Good battery condition");
                } else {
                    batteryTip.setText("Tình trạng pin tốt. Bạn có thể sạc pin khi không sử dụng thiết bị. Duy trì pin ở khoảng từ 40 đến 80% sẽ giúp kéo dài tuổi thọ của pin.");
                    batteryStatus.setText("Tình trạng pin tốt");
                }
                batteryIcon.setImageResource(R.drawable.ic_check_circle_black_48dp);
                score += 25;
            }

            // Placed after the level bands, so while charging the green icon and charging advice
            // replace any low-battery warning; the points already added stay unchanged.
            if (isCharging) {
                batteryIcon.setImageResource(R.drawable.ic_check_circle_black_48dp);
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    batteryStatus.setText("Charging");
                    batteryTip.setText("Good battery condition. You can charge the battery when the device is not in use. Maintaining the battery between 40 and 80% will help prolong its life.");
                } else {
                    batteryStatus.setText("Đang sạc");
                    batteryTip.setText("Tình trạng pin tốt. Bạn có thể sạc pin khi không sử dụng thiết bị. Duy trì pin ở khoảng từ 40 đến 80% sẽ giúp kéo dài tuổi thọ của pin.");
                }
            }

            // A warm or hot battery lowers the score and overrides the advice
            if (batteryTemperature > 49) {
                // Heat bands, each strictly above its limit: over 49 takes 30 points, over 47
                // takes 25, over 44 takes 20, over 41 takes 15, over 39 takes 10 and over 37 takes
                // 5. At 37 or below the card keeps what the earlier passes set. For example,
                // 38.5°C at 85 percent while not charging shows "Quite warm" with a yellow icon
                // and nets 25 − 5 = 20 points.
                score -= 30;
                batteryIcon.setImageResource(R.drawable.ic_info_outline_red_48dp);
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    batteryStatus.setText("Extremely hot");
                    if (isCharging) {
                        batteryTip.setText("Your battery is extremely hot. You should power off the device, disconnect the charger and wait until it cools down.");
                    } else {
                        batteryTip.setText("Your battery is extremely hot. You should power off the device and wait until it cools down.");
                    }
                } else {
                    batteryStatus.setText("Cực kỳ nóng");
                    if (isCharging) {
                        batteryTip.setText("Pin của bạn đang cực kỳ nóng. Bạn nên tắt nguồn thiết bị, ngắt sạc và chờ cho đến khi nó mát mẻ hơn.");
                    } else {
                        batteryTip.setText("Pin của bạn đang cực kỳ nóng. Bạn nên tắt nguồn thiết bị và chờ cho đến khi nó mát mẻ hơn.");
                    }
                }
            } else if (batteryTemperature > 47) {
                score -= 25;
                batteryIcon.setImageResource(R.drawable.ic_info_outline_red_48dp);
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    batteryStatus.setText("Too hot");
                    if (isCharging) {
                        batteryTip.setText("Your battery is overheating. You should power off the device, disconnect the charger and wait until it cools down.");
                    } else {
                        batteryTip.setText("Your battery is overheating. You should power off the device and wait until it cools down.");
                    }
                } else {
                    batteryStatus.setText("Quá nóng");
                    if (isCharging) {
                        batteryTip.setText("Pin của bạn đang quá nóng. Bạn nên tắt nguồn thiết bị, ngắt sạc và chờ cho đến khi nó mát mẻ hơn.");
                    } else {
                        batteryTip.setText("Pin của bạn đang quá nóng. Bạn nên tắt nguồn thiết bị và chờ cho đến khi nó mát mẻ hơn.");
                    }
                }
            } else if (batteryTemperature > 44) {
                score -= 20;
                batteryIcon.setImageResource(R.drawable.ic_info_outline_yellow_48dp);
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    batteryStatus.setText("Hot");
                    if (isCharging) {
                        batteryTip.setText("Your battery is hot. You should stop using the device, unplug it, and wait until it cools down.");
                    } else {
                        batteryTip.setText("Your battery is hot. You should stop using the device and wait until it cools down.");
                    }
                } else {
                    batteryStatus.setText("Nóng");
                    if (isCharging) {
                        batteryTip.setText("Pin của bạn đang nóng. Bạn nên dừng việc sử dụng thiết bị, ngắt sạc và chờ cho đến khi nó mát mẻ hơn.");
                    } else {
                        batteryTip.setText("Pin của bạn đang nóng. Bạn nên dừng việc sử dụng thiết bị và chờ cho đến khi nó mát mẻ hơn.");
                    }
                }
            } else if (batteryTemperature > 41) {
                score -= 15;
                batteryIcon.setImageResource(R.drawable.ic_info_outline_yellow_48dp);
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    batteryStatus.setText("Quite hot");
                    if (isCharging) {
                        // In the three milder bands the charging advice also depends on the
                        // charge, with separate texts above 19 percent and at 19 or below; the
                        // lower-charge texts keep the advice to charge, in a cooler place.
                        if (batteryLevel > 19) {
                            batteryTip.setText("Your battery is quite hot. You should stop using the device, unplug it, and wait until it cools down.");
                        } else {
                            batteryTip.setText("Your battery is quite hot. You should stop using the device, charge it in a cooler place and wait until it cools down.");
                        }
                    } else {
                        batteryTip.setText("Your battery is quite hot. You should stop using the device and wait until it cools down.");
                    }
                } else {
                    batteryStatus.setText("Khá nóng");
                    if (isCharging) {
                        if (batteryLevel > 19) {
                            batteryTip.setText("Pin của bạn khá nóng. Bạn nên dừng việc sử dụng thiết bị, ngắt sạc và chờ cho đến khi nó mát mẻ hơn.");
                        } else {
                            batteryTip.setText("Pin của bạn khá nóng. Bạn nên dừng việc sử dụng thiết bị, sạc ở nơi thoáng mát hơn và chờ cho đến khi nó mát mẻ hơn.");
                        }
                    } else {
                        batteryTip.setText("Pin của bạn khá nóng. Bạn nên dừng việc sử dụng thiết bị và chờ cho đến khi nó mát mẻ hơn.");
                    }
                }
            } else if (batteryTemperature > 39) {
                score -= 10;
                batteryIcon.setImageResource(R.drawable.ic_info_outline_yellow_48dp);
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    batteryStatus.setText("Warm");
                    if (isCharging) {
                        if (batteryLevel > 19) {
                            batteryTip.setText("Your battery is warm. You can still continue to use the device for lighter tasks and disconnect the charger to start cooling down.");
                        } else {
                            batteryTip.setText("Your battery is warm. You should stop using the device and charge it in a cooler place.");
                        }
                    } else {
                        batteryTip.setText("Your battery is warm. You can still continue using the device for lighter tasks to start cooling down.");
                    }
                } else {
                    batteryStatus.setText("Ấm");
                    if (isCharging) {
                        if (batteryLevel > 19) {
                            batteryTip.setText("Pin của bạn đang ấm. Bạn vẫn có thể tiếp tục sử dụng thiết bị với các tác vụ nhẹ nhàng hơn và ngắt sạc để bắt đầu hạ nhiệt.");
                        } else {
                            batteryTip.setText("Pin của bạn đang ấm. Bạn nên dừng việc sử dụng thiết bị và sạc nơi thoáng mát hơn.");
                        }
                    } else {
                        batteryTip.setText("Pin của bạn đang ấm. Bạn vẫn có thể tiếp tục sử dụng thiết bị với các tác vụ nhẹ nhàng hơn để bắt đầu hạ nhiệt.");
                    }
                }
            } else if (batteryTemperature > 37) {
                score -= 5;
                batteryIcon.setImageResource(R.drawable.ic_info_outline_yellow_48dp);
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    batteryStatus.setText("Quite warm");
                    if (isCharging) {
                        if (batteryLevel > 19) {
                            batteryTip.setText("Your battery is quite warm. You can still use the device normally and charge it in a cooler place.");
                        } else {
                            batteryTip.setText("Your battery is warm. You can still continue charging as usual and charge in a cooler place.");
                        }
                    } else {
                        batteryTip.setText("Your battery is quite warm. You can still continue to use the device normally.");
                    }
                } else {
                    batteryStatus.setText("Khá ấm");
                    if (isCharging) {
                        if (batteryLevel > 19) {
                            batteryTip.setText("Pin của bạn khá ấm. Bạn vẫn có thể sử dụng thiết bị bình thường và sạc nơi thoáng mát hơn.");
                        } else {
                            batteryTip.setText("Pin của bạn đang ấm. Bạn vẫn có thể tiếp tục sạc như bình thường và sạc ở nơi thoáng mát hơn.");
                        }
                    } else {
                        batteryTip.setText("Pin của bạn khá ấm. Bạn vẫn có thể tiếp tục sử dụng thiết bị bình thường.");
                    }
                }
            }
        }
    }

    /**
     * Formats the time since boot as hours:minutes:seconds, reads the hour count back, and picks
     * the tip, icon and points before prefixing the text. Any exception along the way hides the
     * uptime card and grants 25 points instead.
     */
    public void updateUptimeInfo() {
        try {
            // elapsedRealtime counts milliseconds since boot, including time spent in deep sleep.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The hour field is the total hour count and can exceed two digits, while minutes and
            // seconds are remainders. For 200,000,000 ms that gives 55 hours, 3333 − 55 × 60 = 33
            // minutes and 200,000 − 3333 × 60 = 20 seconds, so "55:33:20".
            String formattedUptime = String.format(
                java.util.Locale.getDefault(),
                "%02d:%02d:%02d",
                java.util.concurrent.TimeUnit.MILLISECONDS.toHours(elapsedRealtime),
                java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(elapsedRealtime) -
                java.util.concurrent.TimeUnit.HOURS.toMinutes(java.util.concurrent.TimeUnit.MILLISECONDS.toHours(elapsedRealtime)),
                java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(elapsedRealtime) -
                java.util.concurrent.TimeUnit.MINUTES.toSeconds(java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(elapsedRealtime))
            );

            uptimeText.setText(formattedUptime);

            // Parses the hours back from the text before the first colon; this has to come before
            // the "More than " prefix below is added, since that prefix would make the parse fail.
            double hours = Double.parseDouble(uptimeText.getText().toString().substring(0, uptimeText.getText().toString().indexOf(":")));
            uptimeHours = hours;

            // Above 167 hours means at least seven full days since boot, yellow for 15 points;
            // above 71 means at least three days, yellow for 20; otherwise green for 25.
            if (uptimeHours > 167) {
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    uptimeTip.setText("For performance to be more stable and most errors that arise during operation to be resolved, you should restart your device now for the best experience.");
                } else {
                    uptimeTip.setText("Để hiệu năng được ổn định hơn và phần lớn các lỗi phát sinh trong quá trình hoạt động được giải quyết, bạn nên khởi động lại thiết bị ngay bây giờ để có trải nghiệm tốt nhất.");
                }
                uptimeIcon.setImageResource(R.drawable.ic_info_outline_yellow_48dp);
                score += 15;
            } else if (uptimeHours > 71) {
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    uptimeTip.setText("You can reboot your device now for better performance and many recent errors will be fixed.");
                } else {
                    uptimeTip.setText("Bạn có thể khởi động lại thiết bị ngay bây giờ để có hiệu năng tốt hơn và nhiều lỗi phát sinh gần đây sẽ được khắc phục.");
                }
                uptimeIcon.setImageResource(R.drawable.ic_info_outline_yellow_48dp);
                score += 20;
            } else {
                if (languagePrefs.getString("ngonngu", "").contains("en")) {
                    uptimeTip.setText("Restart your device every 3 days for better performance and fix many errors that arise during operation.");
                } else {
                    uptimeTip.setText("Khởi động lại thiết bị của bạn sau mỗi 3 ngày để có hiệu năng tốt hơn, khắc phục được nhiều lỗi phát sinh trong quá trình hoạt động.");
                }
                uptimeIcon.setImageResource(R.drawable.ic_check_circle_black_48dp);
                score += 25;
            }

            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                // The prefix does not pile up across calls, because each call first replaces the
                // text with a freshly formatted value.
                uptimeText.setText("More than ".concat(uptimeText.getText().toString()));
            } else {
                uptimeText.setText("Hơn ".concat(uptimeText.getText().toString()));
            }
        } catch (Exception e) {
            // Any exception in the block, such as a failed parse, lands here; both card halves are
            // hidden and the full 25 points are added as though uptime were good.
            score += 25;
            cardUptimeTop.setVisibility(View.GONE);
            cardUptimeBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Loads UIController's colours and applies them; loadPreferences runs before the static
     * backgroundColor is read for the root layout. Text and icon tints go on only for the light
     * preference, while the score's accent colour, the menu icon's accent colour and the progress
     * tints apply in both palettes.
     */
    public void applyTheme() {
        UIController.loadPreferences(getApplicationContext());
        UIController.applyWindowColors(this);

        rootLayout.setBackgroundColor(UIController.backgroundColor);
        if (settingsPrefs.getString("light", "").length() > 0) {
            UIController.applyTextColor(titleText);
            UIController.applyTextColor(scoreText);
            UIController.applyTextColor(storageTip);
            UIController.applyTextColor(storagePercent);
            UIController.applyTextColor(storageDetail);
            UIController.applyTextColor(memoryTip);
            UIController.applyTextColor(memoryPercent);
            UIController.applyTextColor(memoryDetail);
            UIController.applyTextColor(batteryTip);
            UIController.applyTextColor(batteryStatus);
            UIController.applyTextColor(batteryLevelText);
            UIController.applyTextColor(uptimeTip);
            UIController.applyTextColor(uptimeText);
            UIController.applyTextColor(storageLabel);
            UIController.applyTextColor(memoryLabel);
            UIController.applyTextColor(batteryLabel);
            UIController.applyTextColor(uptimeLabel);
            UIController.setIconTint(backButton);
            UIController.setIconTint(menuButton);
            UIController.setIconTint(storageIcon);
            UIController.setIconTint(memoryIcon);
            UIController.setIconTint(batteryIcon);
            UIController.setIconTint(uptimeIcon);
        }

        UIController.applyAccentTextColor(scoreText);
        UIController.applyAccentIconColor(menuButton);

        // Only three bars are tinted, since the uptime card has no progress bar.
        tintProgressBar(storageProgress);
        tintProgressBar(memoryProgress);
        tintProgressBar(batteryProgress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first as the framework requires, and setContentView must come
        // before bindViews because findViewById needs the inflated mydevice layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mydevice);
        bindViews(savedInstanceState);
        // Firebase and the Mobile Ads SDK are initialised here, before setupLayout, once per
        // activity creation.
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        // setupLayout needs the views and settingsPrefs from bindViews, so it has to come after
        // it.
        setupLayout();
    }

    @Override
    public void onStart() {
        // Runs on every return to the screen, so each visit recomputes all readings and the score
        // and plays the fade again.
        super.onStart();
        // Made visible again before the new icon and fade are applied.
        scoreIcon.setVisibility(View.VISIBLE);
        // Each check adds its share to the overall device score
        score = 0.0;
        // The order of the four calls does not change the sum, but all four must finish before the
        // cap and the icon choice below.
        updateStorageInfo();
        updateMemoryInfo();
        updateBatteryInfo();
        updateUptimeInfo();

        // Caps the shown total at 100.
        if (score > 100.0) {
            score = 100.0;
        }

        // The long cast truncates the score; the text is then hidden, so the number sits in
        // scoreText while only the icon shows.
        scoreText.setText(String.valueOf((long) score));
        scoreText.setVisibility(View.GONE);

        // Example: storage at 82 percent gives 15, memory in good condition 25, an 85 percent
        // charge at 38.5°C nets 20 and 55 hours of uptime gives 25, so score is 85. That is not
        // above 85, so it takes the above-75 icon.
        if (score > 95) {
            scoreIcon.setImageResource(R.drawable.ic_question_answer_green_48dp);
        } else if (score > 85) {
            scoreIcon.setImageResource(R.drawable.ic_info_black_48dp);
        } else if (score > 75) {
            scoreIcon.setImageResource(R.drawable.ic_event_note_grey600_48dp);
        } else if (score > 65) {
            scoreIcon.setImageResource(R.drawable.ic_help_outline_grey_48dp);
        } else if (score > 55) {
            scoreIcon.setImageResource(R.drawable.ic_info_outline_black_48dp);
        } else {
            scoreIcon.setImageResource(R.drawable.ic_error_outline_black_48dp);
        }

        // All four settings are applied again on every onStart before the start below: the target
        // is the score icon, and its alpha runs from 1 to 0 over 500 milliseconds.
        fadeAnimator.setTarget(scoreIcon);
        fadeAnimator.setPropertyName("alpha");
        fadeAnimator.setFloatValues(1.0f, 0.0f);
        fadeAnimator.setDuration(500);
        // The fade ends at alpha 0 and restarts from 1 each time, so the icon is visible again on
        // every onStart. When the first fade ends, the listener set in bindViews starts
        // UtilsActivity.
        fadeAnimator.start();
    }

}

/*
 * Watches Firebase database data in the background and turns it into system notifications: general
 * ones on channel "id 2" with notification id 2, and chat ones on channel "id 3" with id 3.
 * checkNotifications and checkChatMessages read element 0 of the notifications and chatMessages
 * lists. They compare it with values kept in SharedPreferences, so each new item posts once, and
 * they then hand off to showNotification or to sendChatNotification and showChatNotification. The
 * preference fields are null until initPreferences runs, so it must be called before either check.
 * onStartCommand moves the start-up work onto a new thread.
 */
package com.meltezo.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import android.content.Context;
import android.content.pm.PackageManager;
import android.Manifest;

public class NotificationService extends Service {
    /**
     * Static, so these four stores are shared by every instance and by any code in the app that
     * reads them; initPreferences assigns them from the "caidat", "dulieu", "so" and "ngonngu"
     * files.
     */
    public static SharedPreferences appSettings;
    public static SharedPreferences dataPrefs;
    public static SharedPreferences countPrefs;
    public static SharedPreferences languagePrefs;
    ChildEventListener notificationListener;
    ChildEventListener chatListener;
    private FirebaseDatabase database;
    /**
     * Assigns database inside this initializer because Java runs field initializers in declaration
     * order; countRef on the next line dereferences database, so it must be set first.
     */
    DatabaseReference notificationRef = (database = FirebaseDatabase.getInstance()).getReference("thongbao/");
    DatabaseReference countRef = database.getReference("dem/");
    /**
     * checkNotifications treats element 0 as the latest item: it needs the keys "id" and "dulieu",
     * and optionally reads "tenen", "noidungen", "ten", "noidung" and "anh".
     */
    ArrayList<HashMap<String, Object>> notifications = new ArrayList<>();
    /**
     * checkChatMessages reads element 0 and needs the keys "trochuyen", "tentrochuyen",
     * "ndtrochuyen" and "addtrochuyen".
     */
    ArrayList<HashMap<String, Object>> chatMessages = new ArrayList<>();
    // Set to false while the corresponding check is running
    private boolean chatBusy = true;
    private boolean notifyBusy = true;
    /**
     * Recomputed at the start of every showNotification and showChatNotification call, so its
     * value only matters within the call that set it.
     */
    private boolean canPostNotifications = false;
    /**
     * These three fields hold the title, body and image URL of the last general notification that
     * checkNotifications built.
     */
    private String notifTitle = "";
    private String notifBody = "";
    private String notifImageUrl = "";


    /**
     * Looks up a color resource by name in the "android" package. If the name is missing,
     * getIdentifier returns 0, and getColor then throws Resources.NotFoundException. Every caller
     * reaches it only on API 31 or higher, where the "system_accent1_*" colors exist.
     */
    private int resolveColor(String name) {
        return getColor(getResources().getIdentifier(name, "color", "android"));
    }


    /**
     * Assigns the four static preference stores and builds the two child listeners around this
     * service; it attaches neither listener to a database reference.
     */
    final void initPreferences() {
        appSettings = getSharedPreferences("caidat", Context.MODE_PRIVATE);
        dataPrefs = getSharedPreferences("dulieu", Context.MODE_PRIVATE);
        countPrefs = getSharedPreferences("so", Context.MODE_PRIVATE);
        languagePrefs = getSharedPreferences("ngonngu", Context.MODE_PRIVATE);
        chatListener = new ServiceChildListener(this);
        notificationListener = new NotificationChildListener(this);
    }


    /**
     * Posts only when homepause or schat is set. It is also skipped when dangguitb in dataPrefs
     * is non-empty and already equals imageUrl.
     */
    private void sendChatNotification(String title, String body, String imageUrl) {
        if ((dataPrefs.getString("homepause", "").length() > 0 || appSettings.getString("schat", "").length() > 0) && (!dataPrefs.getString("dangguitb", "").equals(imageUrl) || dataPrefs.getString("dangguitb", "").length() <= 0)) {
            dataPrefs.edit().putString("dangguitb", imageUrl).commit();
            // A non-empty "dangochat" suppresses only the display. The marker is still set and
            // cleared around it.
            if (appSettings.getString("dangochat", "").length() == 0) {
                showChatNotification(title, body, imageUrl);
            }
            dataPrefs.edit().putString("dangguitb", "").commit();
        }
    }


    /**
     * Posts a general notification when element 0 of notifications carries an id different from
     * the one stored under "tb" in dataPrefs. It runs only when notifyBusy is true, channel "id 2"
     * is enabled and a Firebase user is signed in.
     */
    final void checkNotifications() {
        String imageUrl;
        String body;
        if (!notifyBusy || !NotificationSchedulerUtils.isChannelEnabled("id 2", getApplicationContext()) || FirebaseAuth.getInstance().getCurrentUser() == null) {
            return;
        }
        notifyBusy = false;
        // A non-empty "tbchung" or an empty list ends the check. The guard is reset before
        // returning; otherwise it would stay false and every later call would stop at the first
        // test.
        if (appSettings.getString("tbchung", "").length() != 0 || notifications.size() <= 0) {
            notifyBusy = true;
            return;
        }
        // Example: "tb" holds "42" and the head id is 42, so nothing happens; when the head
        // becomes 43, "43" is stored and a notification is posted. Seeing the same head repeatedly
        // therefore posts only once.
        if (!dataPrefs.getString("tb", "").equals(notifications.get(0).get("id").toString())) {
            // The id is stored before posting, so an item whose post fails or is skipped is not
            // tried again.
            dataPrefs.edit().putString("tb", notifications.get(0).get("id").toString()).commit();
            dataPrefs.edit().putString("tblink", notifications.get(0).get("dulieu").toString()).commit();
            // Any "ngonngu" value containing "en" selects the English keys and English fallback
            // texts. Every other value, including empty, selects the Vietnamese keys and
            // fallbacks.
            if (languagePrefs.getString("ngonngu", "").contains("en")) {
                notifTitle = notifications.get(0).containsKey("tenen") ? notifications.get(0).get("tenen").toString() : "New notification";
                notifBody = !notifications.get(0).containsKey("noidungen") ? "Tap to view" : notifications.get(0).get("noidungen").toString();
            } else {
                notifTitle = notifications.get(0).containsKey("ten") ? notifications.get(0).get("ten").toString() : "Có thông báo mới";
                if (!notifications.get(0).containsKey("noidung")) {
                    body = "Chạm để xem";
                } else {
                    body = notifications.get(0).get("noidung").toString();
                }
                notifBody = body;
            }
            // A missing "anh" key yields an empty URL, which makes showNotification skip the image
            // download.
            if (notifications.get(0).containsKey("anh")) {
                imageUrl = notifications.get(0).get("anh").toString();
            } else {
                imageUrl = "";
            }
            notifImageUrl = imageUrl;
            showNotification(notifTitle, notifBody, notifImageUrl);
        }
        notifyBusy = true;
    }


    /**
     * Chooses among three builds by image URL, API level and the POST_NOTIFICATIONS permission.
     * Below API 31, a NotificationCompat with the default sound and no large icon is posted. On
     * API 31 and higher without the permission, nothing is posted. Otherwise a platform
     * Notification is posted: it uses the downloaded image as the large icon when the download
     * works, and no large icon when the URL is empty or the download throws. Every route uses id
     * 2, so a new notification replaces the previous one.
     */
    private void showNotification(String title, String body, String imageUrl) {
        // Below API 33 there is no runtime permission for notifications, so the flag is true
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            canPostNotifications = true;
        } else {
            canPostNotifications = false;
        }
        PendingIntent pending;
        NotificationManager manager;
        Notification.Builder notification;
        if (imageUrl.length() > 0) {
            HttpURLConnection connection = null;
            try {
                // openConnection and getInputStream block on the network; the permitAll policy set
                // in onCreate keeps StrictMode from rejecting this when it runs on the main
                // thread.
                InputStream inputStream = (connection = (HttpURLConnection) new URL(imageUrl).openConnection()).getInputStream();
                // From API 31 the PendingIntent has to state its mutability, hence FLAG_IMMUTABLE.
                // The pre-31 branches pass 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On API 31 and higher without the permission, the method returns silently;
                    // the finally block still disconnects.
                    if (canPostNotifications) {
                        Intent intent2 = new Intent(getApplicationContext(), VnotifiActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        PendingIntent pending2 = PendingIntent.getActivity(getApplicationContext(), 0, intent2, PendingIntent.FLAG_IMMUTABLE);
                        NotificationManager notiManag = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        Notification.Builder notification2 = new Notification.Builder(this);
                        notification2.setChannelId("id 2");
                        notification2.setSmallIcon(R.drawable.ic_stat_onesignal_default);
                        notification2.setContentTitle(title);
                        notification2.setContentText(body);
                        // BitmapFactory.decodeStream returns null for data it cannot decode, which
                        // leaves the notification without a large icon.
                        notification2.setLargeIcon(BitmapFactory.decodeStream(inputStream));
                        notification2.setContentIntent(pending2);
                        notification2.setAutoCancel(true);
                        notification2.setColor(resolveColor("system_accent1_300"));
                        notiManag.notify(2, notification2.build());
                    }
                    return;
                }
                // Below API 31 a successful download leads here: the stream is not read, and the
                // notification carries the default sound but no large icon.
                Intent intent = new Intent(this, VnotifiActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A flags value of 0, with no mutability flag, is accepted only below API 31,
                // which is the only level that reaches this line.
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 0);
                NotificationCompat.Builder notification3 = new NotificationCompat.Builder(this, "id 2").setSmallIcon(R.drawable.ic_stat_onesignal_default).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentTitle(title).setContentText(body).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(contentIntent).setAutoCancel(true);
                NotificationManagerCompat.from(this).notify(2, notification3.build());
                return;
            } catch (IOException e) {
                // A failed download falls back to a text-only notification. Below API 31 it is
                // posted right here; on higher levels the builder is prepared for the shared tail.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    Intent intent3 = new Intent(this, VnotifiActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent3, 0);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "id 2");
                    NotificationCompat.Builder notification3 = builder.setSmallIcon(R.drawable.ic_stat_onesignal_default).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentTitle(title).setContentText(body).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(contentIntent).setAutoCancel(true);
                    NotificationManagerCompat.from(this).notify(2, notification3.build());
                    return;
                }
                if (!canPostNotifications) {
                    return;
                }
                Intent intent4 = new Intent(getApplicationContext(), VnotifiActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pending = PendingIntent.getActivity(getApplicationContext(), 0, intent4, PendingIntent.FLAG_IMMUTABLE);
                manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Execution leaves the catch with pending, manager and notification set; the
                // finally block disconnects before the tail at the end of the method runs.
                notification = new Notification.Builder(this);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } else {
            // With no URL, the same API-level split applies without any network access.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                Intent intent5 = new Intent(this, VnotifiActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent5, 0);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "id 2");
                NotificationCompat.Builder notification3 = builder.setSmallIcon(R.drawable.ic_stat_onesignal_default).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentTitle(title).setContentText(body).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(contentIntent).setAutoCancel(true);
                NotificationManagerCompat.from(this).notify(2, notification3.build());
                return;
            }
            if (!canPostNotifications) {
                return;
            }
            Intent intent6 = new Intent(getApplicationContext(), VnotifiActivity.class);
            intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pending = PendingIntent.getActivity(getApplicationContext(), 0, intent6, PendingIntent.FLAG_IMMUTABLE);
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notification = new Notification.Builder(this);
        }
        // This tail is reached only on API 31 or higher with the permission granted, after a
        // failed download or with an empty URL. Both routes here assign pending, manager and
        // notification, which is what lets Java accept their use.
        notification.setChannelId("id 2");
        notification.setSmallIcon(R.drawable.ic_stat_onesignal_default);
        notification.setContentTitle(title);
        notification.setContentText(body);
        notification.setContentIntent(pending);
        notification.setAutoCancel(true);
        notification.setColor(resolveColor("system_accent1_300"));
        manager.notify(2, notification.build());
    }


    /**
     * Posts or clears the chat notification by comparing the count stored under "trochuyen" in
     * countPrefs with the "trochuyen" value of element 0 of chatMessages. It runs only when
     * chatBusy is true and a user is signed in.
     */
    final void checkChatMessages() {
        if (!chatBusy || FirebaseAuth.getInstance().getCurrentUser() == null) {
            return;
        }
        chatBusy = false;
        if (NotificationSchedulerUtils.isChannelEnabled("id 3", getApplicationContext())) {
            if (countPrefs.getString("trochuyen", "").length() <= 0 || Double.parseDouble(countPrefs.getString("trochuyen", "")) != Double.parseDouble(chatMessages.get(0).get("trochuyen").toString())) {
                sendChatNotification(chatMessages.get(0).get("tentrochuyen").toString(), chatMessages.get(0).get("ndtrochuyen").toString(), chatMessages.get(0).get("addtrochuyen").toString());
            } else {
                // Once the stored count matches the newest message, any visible chat notification
                // (id 3) is removed.
                getSystemService(NotificationManager.class).cancel(3);
            }
        }
        chatBusy = true;
    }


    /**
     * Follows the same routes as showNotification but uses channel "id 3", id 3, ChatActivity and
     * the chat small icon. Every route that shows no downloaded image uses the bundled account512
     * large icon instead. This includes the pre-API 31 route after a successful download.
     */
    private void showChatNotification(String title, String body, String imageUrl) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            canPostNotifications = true;
        } else {
            canPostNotifications = false;
        }
        PendingIntent pending;
        NotificationManager manager;
        Notification.Builder notification;
        if (imageUrl.length() > 0) {
            HttpURLConnection connection = null;
            try {
                InputStream inputStream = (connection = (HttpURLConnection) new URL(imageUrl).openConnection()).getInputStream();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (canPostNotifications) {
                        Intent intent2 = new Intent(getApplicationContext(), ChatActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        PendingIntent pending3 = PendingIntent.getActivity(getApplicationContext(), 0, intent2, PendingIntent.FLAG_IMMUTABLE);
                        NotificationManager notiManag = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        Notification.Builder notification2 = new Notification.Builder(this);
                        notification2.setChannelId("id 3");
                        notification2.setSmallIcon(R.drawable.markchatunread48);
                        notification2.setContentTitle(title);
                        notification2.setContentText(body);
                        // Clears the builder's default sound, vibration and light flags; on
                        // channel-based Android versions the channel settings decide these.
                        notification2.setDefaults(0);
                        notification2.setLargeIcon(BitmapFactory.decodeStream(inputStream));
                        notification2.setContentIntent(pending3);
                        notification2.setAutoCancel(true);
                        notification2.setColor(resolveColor("system_accent1_300"));
                        // Stamps the notification with the current time, so the shown time
                        // reflects this post rather than the default.
                        notification2.setWhen(System.currentTimeMillis());
                        notiManag.notify(3, notification2.build());
                    }
                    return;
                }
                Intent intent = new Intent(this, ChatActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pending2 = PendingIntent.getActivity(this, 0, intent, 0);
                NotificationCompat.Builder notification5 = new NotificationCompat.Builder(this, "id 3").setSmallIcon(R.drawable.markchatunread48).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.account512)).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentTitle(title).setContentText(body).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(pending2).setAutoCancel(true);
                NotificationManagerCompat.from(this).notify(3, notification5.build());
                return;
            } catch (IOException e) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    Intent intent3 = new Intent(this, ChatActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PendingIntent pending2 = PendingIntent.getActivity(this, 0, intent3, 0);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "id 3");
                    NotificationCompat.Builder notification5 = builder.setSmallIcon(R.drawable.markchatunread48).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.account512)).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentTitle(title).setContentText(body).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(pending2).setAutoCancel(true);
                    NotificationManagerCompat.from(this).notify(3, notification5.build());
                    return;
                }
                if (!canPostNotifications) {
                    return;
                }
                Intent intent4 = new Intent(getApplicationContext(), ChatActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pending = PendingIntent.getActivity(getApplicationContext(), 0, intent4, PendingIntent.FLAG_IMMUTABLE);
                manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notification = new Notification.Builder(this);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                Intent intent5 = new Intent(this, ChatActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pending2 = PendingIntent.getActivity(this, 0, intent5, 0);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "id 3");
                NotificationCompat.Builder notification5 = builder.setSmallIcon(R.drawable.markchatunread48).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.account512)).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentTitle(title).setContentText(body).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(pending2).setAutoCancel(true);
                NotificationManagerCompat.from(this).notify(3, notification5.build());
                return;
            }
            if (!canPostNotifications) {
                return;
            }
            Intent intent6 = new Intent(getApplicationContext(), ChatActivity.class);
            intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pending = PendingIntent.getActivity(getApplicationContext(), 0, intent6, PendingIntent.FLAG_IMMUTABLE);
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notification = new Notification.Builder(this);
        }
        // Reached only on API 31 or higher with the permission, after a failed download or with an
        // empty URL; the three locals are assigned on both routes that lead here.
        notification.setChannelId("id 3");
        notification.setSmallIcon(R.drawable.markchatunread48);
        notification.setContentTitle(title);
        notification.setContentText(body);
        notification.setDefaults(0);
        notification.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.account512));
        notification.setContentIntent(pending);
        notification.setAutoCancel(true);
        notification.setColor(resolveColor("system_accent1_300"));
        notification.setWhen(System.currentTimeMillis());
        manager.notify(3, notification.build());
    }


    /**
     * Creates the "id 1", "id 2" and "id 3" channels only when each is missing, so repeated calls
     * do not recreate them. The ids must match the strings used by the builders and by the
     * isChannelEnabled checks above.
     */
    final void createChannels() {
        NotificationManager notiManag = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (!NotificationSchedulerUtils.hasNotificationChannel("id 1", getApplicationContext())) {
            NotificationSchedulerUtils.createNotificationChannel2("Update", "Always up to date.", "id 1", 3, getApplicationContext());
        }
        if (!NotificationSchedulerUtils.hasNotificationChannel("id 2", getApplicationContext())) {
            NotificationSchedulerUtils.createNotificationChannel2("Genral", "New contents for you.", "id 2", 3, getApplicationContext());
        }
        if (!NotificationSchedulerUtils.hasNotificationChannel("id 3", getApplicationContext())) {
            NotificationSchedulerUtils.createNotificationChannel2("Chat", "New messages from everyone.", "id 3", 3, getApplicationContext());
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // permitAll on the main thread's policy lifts StrictMode's ban on network access there,
        // which the image downloads in the show methods need when they are called on that thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The start-up work runs on a new thread through ServiceStartRunnable, so onStartCommand
        // returns at once.
        new Thread(new ServiceStartRunnable(this)).start();
        // 1 is Service.START_STICKY: if the system kills the service, it recreates it and calls
        // onStartCommand again, possibly with a null intent.
        return 1;
    }
}

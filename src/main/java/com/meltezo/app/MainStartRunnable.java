/*
 * Decides which activity MainActivity hands off to once startup data is loaded. Each tick first
 * makes sure both child listeners are attached, then waits until listItems and cachedItems both
 * hold entries. Once they do, it stops both timer tasks and routes by the first cached item,
 * checking in order: a stop flag, then a minimum version, then vec mode, then sign-in state.
 */
package com.meltezo.app;

import com.google.firebase.auth.FirebaseAuth;

class MainStartRunnable implements Runnable {
    final MainStartTimerTask owner;

    MainStartRunnable(MainStartTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // ratio works as a once-only flag: at 0.0 the first tick attaches both listeners, and the
        // increment to 1.0 stops later ticks from attaching duplicates.
        if (owner.activity.ratio == 0.0d) {
            owner.activity.ratio = owner.activity.ratio + 1.0d;
            owner.activity.gandayRef.addChildEventListener(owner.activity.gandayListener);
            owner.activity.updateRef.addChildEventListener(owner.activity.updateChildListener);
        }
        // Both lists must be non-empty; until then the tick does nothing more.
        if (owner.activity.listItems.size() <= 0 || owner.activity.cachedItems.size() <= 0) {
            return;
        }
        // Setting isLoading and cancelling both tasks before navigating keeps this decision from
        // running twice.
        owner.activity.isLoading = true;
        owner.activity.periodicTask.cancel();
        owner.activity.timeoutTask.cancel();
        // Only the first cached item is read. It needs ngung, anbuifemin and otk, because a
        // missing key makes get return null and toString throw.
        if (owner.activity.cachedItems.get(0).get("ngung").toString().contains("1")) {
            owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), SdownActivity.class);
            owner.activity.startActivity(owner.activity.launchIntent);
            owner.activity.finish();
        } else if (owner.activity.appVersignOurlCode < Double.parseDouble(owner.activity.cachedItems.get(0).get("anbuifemin").toString())) {
            owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), QuacuActivity.class);
            owner.activity.startActivity(owner.activity.launchIntent);
            owner.activity.finish();
            // otk is saved in every branch except the ngung one.
            owner.activity.dataPrefs.edit().putString("otk", owner.activity.cachedItems.get(0).get("otk").toString()).commit();
        } else if (owner.activity.isVecMode) {
            owner.activity.openCvecActivity();
            owner.activity.dataPrefs.edit().putString("otk", owner.activity.cachedItems.get(0).get("otk").toString()).commit();
        } else {
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), HomeActivity.class);
            } else {
                owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), SetupwActivity.class);
            }
            owner.activity.startActivity(owner.activity.launchIntent);
            // The second activity starts on the same launchIntent only for signed-in users whose
            // install is not from the Play Store, and only when getRandom(0, 2) returns 1.
            if (!NotificationJobScheduler.isInstalledFromPlayStore(owner.activity.getApplicationContext()) && FirebaseAuth.getInstance().getCurrentUser() != null && AppUtils.getRandom(0, 2) == 1) {
                owner.activity.launchIntent.setClass(owner.activity.getApplicationContext(), QuangcaoActivity.class);
                owner.activity.launchIntent.putExtra("dong", "o");
                owner.activity.startActivity(owner.activity.launchIntent);
            }
            owner.activity.closeActivity();
            owner.activity.dataPrefs.edit().putString("otk", owner.activity.cachedItems.get(0).get("otk").toString()).commit();
        }
    }
}

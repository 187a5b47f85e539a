/*
 * Runs once when the app process starts. It first looks up a service registry from the application
 * context. If one is found, it marks the settings as configured and copies the login flag and
 * profile key from the session holder's registry onto the holder. It then obtains the analytics
 * instance and picks the language from the profile string resource.
 */
package com.meltezo.app;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import component.ProfileKeyComponent;
import config.AppSettings;
import profile.ProfileKey;
import registry.ServiceRegistry;
import session.UserSessionHolder;

public class MelteZoApplication extends Application {
    @Override
    public final void onCreate() {
        getApplicationContext();
        super.onCreate();

        try {
            // An exception thrown anywhere in this block is caught below, so start-up still
            // continues to analytics and language selection.
            ServiceRegistry serviceRegistry = ServiceRegistry.find(getApplicationContext());
            if (serviceRegistry != null) {
                AppSettings.configured = true;

                // The session holder is taken from the default registry, not from the instance
                // found above; only the null check uses the found instance.
                UserSessionHolder userSessionHolder = ServiceRegistry.getDefault().get(UserSessionHolder.class);
                boolean isLoggedIn = userSessionHolder.registry.isLoggedIn();
                userSessionHolder.profileKey = (ProfileKey) userSessionHolder.registry.get(ProfileKeyComponent.class);
                userSessionHolder.session.loggedIn = isLoggedIn;
            } else {
                AppSettings.configured = false;
                // Without a registry the rest of the start-up is skipped.
                return;
            }
        } catch (Exception e) {}

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(getApplicationContext());

        // Language depends only on whether the profile string resource matches this literal; any
        // other value selects "en".
        if(getString(R.string.profile).equals("Lan Nguyen"))
            AppSettings.language = "";
        else
            AppSettings.language = "en";
    }

}

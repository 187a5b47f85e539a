/*
 * Runs the service's startup steps in order: preferences and notification channels are set up
 * before the two database listeners are attached.
 */
package com.meltezo.app;

class ServiceStartRunnable implements Runnable {

    final NotificationService service;

    ServiceStartRunnable( NotificationService service ) {
        this.service = service;
    }

    public void run() {
        // Any exception is swallowed, and one thrown early skips the listener attachments after
        // it.
        try {
            service.initPreferences();
            service.createChannels();
            service.notificationRef.addChildEventListener( service.notificationListener );
            service.countRef.addChildEventListener( service.chatListener );
        } catch ( Exception e ) {}
    }
}

package com.meltezo.app;

import android.webkit.PermissionRequest;

class PermissionGrantRunnable implements Runnable {
    final CustomChromeClient chromeClient;
    private final PermissionRequest request;

    PermissionGrantRunnable(CustomChromeClient owner, PermissionRequest request) {
        this.chromeClient = owner;
        this.request = request;
    }


    @Override
    public void run() {
        // only local pages get the requested resources
        if (request.getOrigin().toString().equals("file:///")) {
            // Grants the full array of resources the page requested, not a subset.
            request.grant(request.getResources());
        }
    }
}

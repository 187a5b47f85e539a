/*
 * Receives full-screen ad events for a QuangcaoActivity. The shown and dismissed events take no
 * action, and a show failure only reads the error's code and message into local variables.
 */
package com.meltezo.app;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdFullScreenCallback extends FullScreenContentCallback {

      final QuangcaoActivity activity;

      AdFullScreenCallback(QuangcaoActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onAdShowedFullScreenContent() {
        
      }

      @Override
      public void onAdDismissedFullScreenContent() {
        
      }

      @Override
      public void onAdFailedToShowFullScreenContent(AdError error) {
        int errorCode = error.getCode();
        String errorMessage = error.getMessage();
      }
    }

/*
 * Lets WebView content in the detail activity go fullscreen. The view the content supplies is
 * attached to the window's decor view, the requested orientation and system UI flags are switched,
 * and both are undone when the content leaves fullscreen. onShowCustomView saves state in the
 * fields and onHideCustomView restores and clears it, so the two calls must alternate.
 */
package com.meltezo.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

public class ChitietWebChromeClient extends WebChromeClient {
    final ChitietActivity activity;
    private View customView;
    private CustomViewCallback customViewCallback;
    /**
     * Orientation requested when the next custom view is shown. While a view is visible the field
     * holds 4, the value to restore, and hiding resets it to 6.
     */
    private int savedOrientation = 6;
    private int savedSystemUiVisibility;

    public ChitietWebChromeClient(ChitietActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        if (activity == null) {
            return null;
        }
        return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.drawable.anbuilogo);
    }

    @Override
    public void onHideCustomView() {
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
        activity.setRequestedOrientation(this.savedOrientation);
        this.savedOrientation = 6;
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    @Override
    public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
        // A second show request while a view is attached hides the current one and does not show
        // the new view.
        if (this.customView != null) {
            onHideCustomView();
            return;
        }
        this.customView = paramView;
        this.savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        activity.setRequestedOrientation(this.savedOrientation);
        this.savedOrientation = 4;
        this.customViewCallback = paramCustomViewCallback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        // Immersive fullscreen while the custom view is shown
        activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}

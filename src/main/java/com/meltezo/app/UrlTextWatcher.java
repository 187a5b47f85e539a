/*
 * Text watcher on the URL field that shows the action icon only while the field has text and picks
 * its image by comparing the text with the WebView's current URL.
 */
package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class UrlTextWatcher implements TextWatcher {
  final WebActivity activity;
  UrlTextWatcher(WebActivity owner) {
    this.activity = owner;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    String current = text.toString();
    if (current.length() > 0) {
      activity.clearIcon.setVisibility(View.VISIBLE);
    } else {
      activity.clearIcon.setVisibility(View.GONE);
    }
    // one icon while the field shows the loaded page, another once it is edited
    if (current.equals(activity.webView.getUrl())) {
      // Matching the page URL shows reload, the same image GoUrlClickListener sets; any difference
      // shows the right48 image.
      activity.clearIcon.setImageResource(R.drawable.reload48);
    } else {
      activity.clearIcon.setImageResource(R.drawable.right48);
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {}

}

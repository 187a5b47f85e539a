package com.meltezo.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;

/**
 * Shows the error text passed in the launching intent as selectable, scrollable text.
 */
public class DebugActivity extends Activity {
    private static final Map<String, String> errorMessages = new ErrorMessageMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpannableStringBuilder messageText = new SpannableStringBuilder();
        Intent intent = getIntent();
        // A missing intent or a missing "error" extra both end up as the empty string, so the
        // fallback message below is shown.
        String error = (intent != null) ? intent.getStringExtra("error") : "";
        if (error == null) {
            error = "";
        }
        if (!error.isEmpty()) {
            // The first line is looked up by the exception name it contains, and every line is
            // shown. Example: "X: m\nat a" shows the mapped text for "X", then "X: m\n" and
            // "at a\n".
            String[] lines = error.split("\n");
            String firstLine = lines[0];
            // An unmapped first line adds no text of its own.
            String vietnameseMessage = "";
            for (Map.Entry<String, String> entry : errorMessages.entrySet()) {
                if (firstLine.contains(entry.getKey())) {
                    vietnameseMessage = entry.getValue();
                    break;
                }
            }
            if (!vietnameseMessage.isEmpty()) {
                messageText.append(vietnameseMessage);
            }
            for (int i = 0; i < lines.length; i++) {
                messageText.append(lines[i]);
                messageText.append("\n");
            }
        } else {
            messageText.append("No error message available.");
        }
        setTitle(getTitle() + " Crashed");
        TextView textView = new TextView(this);
        textView.setText(messageText);
        textView.setTextIsSelectable(true);
        // The horizontal view wraps the vertical one, so long lines scroll sideways and the whole
        // text scrolls up and down.
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(this);
        ScrollView scrollView = new ScrollView(this);
        horizontalScrollView.addView(scrollView);
        scrollView.addView(textView);
        setContentView(horizontalScrollView);
    }
}

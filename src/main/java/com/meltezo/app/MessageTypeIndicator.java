package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing lets Firebase read the HashMap<String, Object> type argument at runtime.
 */
class MessageTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChatChildEventListener listener;

    MessageTypeIndicator(ChatChildEventListener listener) {
        this.listener = listener;
    }
}

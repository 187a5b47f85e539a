package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Carries the HashMap<String, Object> type to Firebase's getValue so each question child is read
 * as a generic map.
 */
class QuestionTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final QuestionSearchListener owner;

    QuestionTypeIndicator(QuestionSearchListener owner) {
        this.owner = owner;
    }
}

/*
 * Turns a text-generation reply into a stored chat message. onSuccess clears the waiting state,
 * extracts and reformats the reply text, and trims old history once it reaches 100 entries. It
 * then writes a summary under countRef child "0" and a full message under topicRef, keyed by a new
 * id. Any exception in that path writes a fixed apology text through the same steps. onError only
 * clears the waiting state.
 */
package com.meltezo.app;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AiResponseHandler implements ResponseCallback {

    final ChatActivity activity;

    AiResponseHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
        // Hidden and reset before parsing, so the waiting indicator clears on both the reply path
        // and the fallback path in the catch.
        activity.thinkingCard.setVisibility(View.GONE);
        activity.isRequesting = false;
        try {
            // Walks candidates[0].content.parts[0].text. For
            // {"candidates":[{"content":{"parts":[{"text":"Hi"}]}}]}, lastUserText becomes "Hi". A
            // missing key, an empty list or a wrong type throws and lands in the catch.
            List<Map<String, Object>> candidates = (List<Map<String, Object>>) Map.class.cast(new Gson().fromJson(response, Map.class)).get("candidates");
            Map<String, Object> firstCandidate = candidates.get(0);
            Map<String, Object> content = (Map<String, Object>) Map.class.cast(firstCandidate.get("content"));
            List<Map<String, Object>> parts = (List<Map<String, Object>>) content.get("parts");
            activity.lastUserText = parts.get(0).get("text").toString();
            // Strips bold markers and turns " * " bullets into indented paragraphs, so "Pros *
            // fast" becomes "Pros\n\n   fast". Code fences become dashed lines.
            activity.lastUserText = activity.lastUserText.replace("**", "");
            activity.lastUserText = activity.lastUserText.replace(" * ", "\n\n   ");
            activity.lastUserText = activity.lastUserText.replace("```", "----------");
            // At 100 or more entries, the node named by the id of the last element of messages is
            // removed before the reply is added.
            if (activity.messages.size() == 100 || activity.messages.size() > 100) {
                activity.topicRef.child(activity.messages.get((int) (activity.messages.size() - 1)).get("id").toString()).removeValue();
            }
            // The reply takes an id one below the id of the first message
            activity.chatPrefs.edit().putString("trochuyen", String.valueOf((long) (Double.parseDouble(activity.messages.get(0).get("id").toString()) - 1.0d))).commit();
            activity.chatData = new HashMap<>();
            activity.chatData.put("trochuyen", activity.chatPrefs.getString("trochuyen", ""));
            activity.chatData.put("ndtrochuyen", activity.lastUserText);
            activity.chatData.put("addtrochuyen", "");
            activity.chatData.put("tentrochuyen", "AI");
            // "trochuyen" is read back from prefs that commit has just written, so the summary
            // carries the same new id as the message node.
            activity.countRef.child("0").updateChildren(activity.chatData);
            activity.chatData.clear();
            activity.messageData = new HashMap<>();
            activity.messageData.put("nguoidung", String.valueOf((long) (Double.parseDouble(activity.messages.get(0).get("id").toString()) - 1.0d)));
            activity.messageData.put("noidung", activity.lastUserText);
            activity.messageData.put("id", String.valueOf((long) (Double.parseDouble(activity.messages.get(0).get("id").toString()) - 1.0d)));
            activity.messageData.put("tkten", "AI");
            activity.messageData.put("tkanh", "");
            activity.messageData.put("gpt", "1");
            activity.messageData.put("fe", "1");
            activity.topicRef.child(activity.messageData.get("id").toString()).updateChildren(activity.messageData);
        } catch (Exception e) {
            // Mirrors the success path, with the fixed text in place of the parsed reply. An empty
            // messages list throws again here.
            if (activity.messages.size() == 100 || activity.messages.size() > 100) {
                activity.topicRef.child(activity.messages.get((int) (activity.messages.size() - 1)).get("id").toString()).removeValue();
            }
            activity.chatPrefs.edit().putString("trochuyen", String.valueOf((long) (Double.parseDouble(activity.messages.get(0).get("id").toString()) - 1.0d))).commit();
            activity.chatData = new HashMap<>();
            activity.chatData.put("trochuyen", activity.chatPrefs.getString("trochuyen", ""));
            activity.chatData.put("ndtrochuyen", "No suitable answer found. Please try again later.");
            activity.chatData.put("addtrochuyen", "");
            activity.chatData.put("tentrochuyen", "AI");
            activity.countRef.child("0").updateChildren(activity.chatData);
            activity.chatData.clear();
            activity.messageData = new HashMap<>();
            activity.messageData.put("nguoidung", String.valueOf((long) (Double.parseDouble(activity.messages.get(0).get("id").toString()) - 1.0d)));
            activity.messageData.put("noidung", "No suitable answer found. Please try again later.");
            activity.messageData.put("id", String.valueOf((long) (Double.parseDouble(activity.messages.get(0).get("id").toString()) - 1.0d)));
            activity.messageData.put("tkten", "AI");
            activity.messageData.put("tkanh", "");
            activity.messageData.put("gpt", "1");
            activity.messageData.put("fe", "1");
            activity.topicRef.child(activity.messageData.get("id").toString()).updateChildren(activity.messageData);
        }
    }

    @Override
    public void onError(String tag, String message) {
        // No message is written on a transport error; only the indicator and the request flag are
        // reset.
        activity.thinkingCard.setVisibility(View.GONE);
        activity.isRequesting = false;
    }
}

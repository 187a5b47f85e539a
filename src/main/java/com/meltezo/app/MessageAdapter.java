/*
 * RecyclerView adapter that draws each chat entry from activity.messages into a chat_message_item
 * row. A row whose "nguoidung" contains the signed-in uid shows the linear4 layout. Any other row
 * shows linear7 with a themed bubble, a sender name, an avatar chosen from the "bot", "gpt" and
 * "tkanh" keys, and spacing and name visibility worked out from the neighbouring rows' senders.
 * Colours follow the "giaodien" preference and fallback text follows "ngonngu". Every bind then
 * attaches click and long-click listeners that capture the row position.
 */
package com.meltezo.app;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Only getItemCount reads this list while binding reads activity.messages, so the two must be
     * the same list; the load listeners pass activity.messages itself.
     */
    private ArrayList<HashMap<String, Object>> messages;
    final ChatActivity activity;
    
    public MessageAdapter(ChatActivity act, ArrayList arrayList) {
        activity = act;
        messages = arrayList;
    }
    
    @Override
    public int getItemCount() {
        return messages.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder always returns a holder built by createHolder.
        bindHolder((CommentViewHolder)viewHolder, i);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
    
    public void bindHolder(CommentViewHolder commentViewHolder, int i) {
        View view = commentViewHolder.itemView;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.textsent);
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.onwhite);
        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.empty1);
        LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.empty2);
        LinearLayout linearLayout5 = (LinearLayout) view.findViewById(R.id.oval8);
        LinearLayout linearLayout6 = (LinearLayout) view.findViewById(R.id.linear4);
        LinearLayout linearLayout7 = (LinearLayout) view.findViewById(R.id.linear7);
        CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.imageUrl);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview1);
        TextView textView = (TextView) view.findViewById(R.id.textview1);
        TextView textView2 = (TextView) view.findViewById(R.id.textview2);
        LinearLayout linearLayout8 = (LinearLayout) view.findViewById(R.id.linear12);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.imageview3);
        TextView textView3 = (TextView) view.findViewById(R.id.textview5);
        LinearLayout linearLayout9 = (LinearLayout) view.findViewById(R.id.linear15);
        TextView textView4 = (TextView) view.findViewById(R.id.textview4);
        // Holders are recycled, so every visibility and colour a branch uses is set on each bind
        // instead of relying on the inflated defaults.
        circleImageView.setVisibility(View.VISIBLE);
        // Any non-empty "giaodien" value selects black name and body text and a black icon tint;
        // an empty or missing one selects white.
        if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
            textView.setTextColor(Color.BLACK);
            textView3.setTextColor(Color.BLACK);
            imageView.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        } else {
            textView.setTextColor(Color.WHITE);
            textView3.setTextColor(Color.WHITE);
            imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }
        // Uses substring matching against the current user's uid, and needs a signed-in user,
        // since getCurrentUser is dereferenced directly.
        if (activity.messages.get(i).get("nguoidung").toString().contains(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            activity._bmau(linearLayout);
            textView4.setText(activity.messages.get(i).get("noidung").toString());
            linearLayout6.setVisibility(View.VISIBLE);
            linearLayout7.setVisibility(View.GONE);
        } else {
            GradientDrawable gradientDrawable;
            int bubbleColor;
            // The bubble is a 25-radius rounded rectangle, #e0e0e0 with a non-empty "giaodien" and
            // #37474F otherwise.
            if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
                gradientDrawable = new GradientDrawable();
                bubbleColor = Color.parseColor("#e0e0e0");
            } else {
                gradientDrawable = new GradientDrawable();
                bubbleColor = Color.parseColor("#37474F");
            }
            gradientDrawable.setColor(bubbleColor);
            gradientDrawable.setCornerRadius(25);
            linearLayout2.setBackground(gradientDrawable);
            textView3.setText(activity.messages.get(i).get("noidung").toString());
            linearLayout6.setVisibility(View.GONE);
            linearLayout7.setVisibility(View.VISIBLE);
            // Name resolution: a non-empty "tkten" is shown as is. An empty or missing one falls
            // back to "Anonymous" when "ngonngu" contains "en", and to the alternate text
            // otherwise.
            if (activity.messages.get(i).containsKey("tkten")) {
                if (activity.messages.get(i).get("tkten").toString().length() > 0) {
                    textView.setText(activity.messages.get(i).get("tkten").toString());
                } else if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                    textView.setText("Anonymous");
                } else {
                    textView.setText("Ẩn danh");
                }
            } else if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                textView.setText("Anonymous");
            } else {
                textView.setText("Ẩn danh");
            }
            // Avatar precedence: "bot" gives the fanpage7 drawable, then "gpt" gives new_logo,
            // then a non-empty "tkanh" is loaded as a URI, else fanpage6.
            if (activity.messages.get(i).containsKey("bot")) {
                circleImageView.setImageResource(R.drawable.fanpage7);
                // Only a bot row with a "url" key shows the linear15 button and every other row
                // sets it GONE, so the url click listener set below can only fire on rows that
                // have a url.
                if (activity.messages.get(i).containsKey("url")) {
                    linearLayout9.setVisibility(View.VISIBLE);
                    if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                        textView2.setText("Open");
                    } else {
                        textView2.setText("Mở");
                    }
                    if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
                        LightButtonDrawable lightButtonDrawable = new LightButtonDrawable(this);
                        linearLayout9.setBackground(lightButtonDrawable.setRadiusAndColor(100, -16777216));
                        imageView2.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        textView2.setTextColor(Color.WHITE);
                    } else {
                        DarkButtonDrawable darkButtonDrawable = new DarkButtonDrawable(this);
                        linearLayout9.setBackground(darkButtonDrawable.setRadiusAndColor(100, -1));
                        imageView2.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        textView2.setTextColor(Color.BLACK);
                    }
                } else {
                    linearLayout9.setVisibility(View.GONE);
                }
            } else {
                linearLayout9.setVisibility(View.GONE);
                if (activity.messages.get(i).containsKey("gpt")) {
                    circleImageView.setImageResource(R.drawable.new_logo);
                } else if (!activity.messages.get(i).containsKey("tkanh") || activity.messages.get(i).get("tkanh").toString().length() <= 0) {
                    circleImageView.setImageResource(R.drawable.fanpage6);
                } else {
                    // Glide loads the "tkanh" string as a URI into the avatar, using the
                    // application context so the request follows the application's lifecycle
                    // rather than the activity's.
                    Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.messages.get(i).get("tkanh").toString())).into(circleImageView);
                }
            }
            // The "fe" key alone decides whether imageview1 shows; clicking it runs
            // ShareClickListener.
            if (activity.messages.get(i).containsKey("fe")) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            // Group consecutive messages from the same sender
            if (i + 1 < activity.messages.size()) {
                // Within a run of rows from one sender, only the last row shows the name and
                // empty2, and oval8 shows only on the first row of the run. empty1 hides only on
                // rows that have a same-sender row after them and are not at index 0.
                if (activity.messages.get(i + 1).get("nguoidung").toString().contains(activity.messages.get(i).get("nguoidung").toString())) {
                    // INVISIBLE, unlike GONE, keeps empty2's space in the layout.
                    linearLayout4.setVisibility(View.INVISIBLE);
                    textView.setVisibility(View.GONE);
                    if (i + -1 > -1) {
                        // Substring matching means a current sender "u1" after "u12" counts as the
                        // same run, though "u12" after "u1" does not.
                        if (activity.messages.get(i + -1).get("nguoidung").toString().contains(activity.messages.get(i).get("nguoidung").toString())) {
                            linearLayout3.setVisibility(View.GONE);
                            linearLayout5.setVisibility(View.GONE);
                        } else {
                            linearLayout3.setVisibility(View.GONE);
                            linearLayout5.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // At index 0 the two sets here are overridden by the check below, whose i
                        // - 1 <= -1 test is true, so both end up VISIBLE.
                        linearLayout3.setVisibility(View.GONE);
                        linearLayout5.setVisibility(View.VISIBLE);
                        if (i + -1 <= -1 || !activity.messages.get(i + -1).get("nguoidung").toString().contains(activity.messages.get(i).get("nguoidung").toString())) {
                            linearLayout3.setVisibility(View.VISIBLE);
                            linearLayout5.setVisibility(View.VISIBLE);
                        } else {
                            linearLayout3.setVisibility(View.VISIBLE);
                            linearLayout5.setVisibility(View.GONE);
                        }
                    }
                } else {
                    linearLayout4.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    if (i + -1 > -1) {
                        if (activity.messages.get(i + -1).get("nguoidung").toString().contains(activity.messages.get(i).get("nguoidung").toString())) {
                            linearLayout3.setVisibility(View.VISIBLE);
                            linearLayout5.setVisibility(View.GONE);
                        } else {
                            linearLayout3.setVisibility(View.VISIBLE);
                            linearLayout5.setVisibility(View.VISIBLE);
                        }
                    } else {
                        linearLayout3.setVisibility(View.VISIBLE);
                        linearLayout5.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // The last row always ends a run, so the name and both spacers show, and oval8
                // depends only on the previous sender.
                linearLayout4.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                linearLayout3.setVisibility(View.VISIBLE);
                if (i + -1 > -1 && activity.messages.get(i + -1).get("nguoidung").toString().contains(activity.messages.get(i).get("nguoidung").toString())) {
                    linearLayout5.setVisibility(View.GONE);
                } else {
                    linearLayout5.setVisibility(View.VISIBLE);
                }
            }
            if (activity.messages.get(i).containsKey("fe")) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // Linkify turns URLs, emails, phone numbers and addresses in both bodies into links;
        // textview5 links use ThemeUtils.themeColor and textview4 links white.
        textView3.setClickable(true);
        Linkify.addLinks(textView3, Linkify.ALL);
        textView3.setLinkTextColor(ThemeUtils.themeColor);
        textView3.setLinksClickable(true);
        textView4.setClickable(true);
        Linkify.addLinks(textView4, Linkify.ALL);
        textView4.setLinkTextColor(Color.parseColor("#ffffff"));
        textView4.setLinksClickable(true);
        // Each listener captures the bind-time position i and indexes activity.messages with it
        // when fired, so it relies on the list not shifting between bind and click. The load
        // listeners replace the list and the adapter together.
        linearLayout.setOnClickListener(new ReplyClickListener(this, i));
        linearLayout2.setOnClickListener(new ReplyButtonListener(this, i));
        linearLayout.setOnLongClickListener(new DeleteLongClickListener(this, i));
        linearLayout2.setOnLongClickListener(new EditLongClickListener(this, i));
		textView4.setOnClickListener(new ReplyTextListener(this, i));
		textView3.setOnClickListener(new ReplyIconListener(this, i));
		textView4.setOnLongClickListener(new DeleteCommentLongListener(this, i));
		textView3.setOnLongClickListener(new MessageLongClickListener(this, i));
		// ShareClickListener takes no position because its message does not depend on the row.
		imageView.setOnClickListener(new ShareClickListener(this));
		linearLayout9.setOnClickListener(new OpenUrlClickListener2(this, i));

    }
    
    
    /**
     * Builds each holder around a freshly inflated chat_message_item row.
     */
    public CommentViewHolder createHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the layout's own root parameters, which is why
        // explicit ones are set next.
        CommentViewHolder commentViewHolder = new CommentViewHolder(this, activity.getLayoutInflater().inflate(R.layout.chat_message_item, (ViewGroup) null));
        // -1 and -2 are RecyclerView.LayoutParams' MATCH_PARENT width and WRAP_CONTENT height.
        commentViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return commentViewHolder;
    }
}

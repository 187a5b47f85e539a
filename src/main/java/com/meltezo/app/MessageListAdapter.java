/*
 * Turns the activity's message maps into list rows, each showing either the user's own bubble or a
 * reply bubble with an optional Open pill. getView reuses recycled rows, colours them from the
 * caidat giaodien setting, labels the pill from the ngonngu setting, and picks the bubble from the
 * text under key "a". The pill's listener hands the activity's al2 value to showOpenDialog when
 * clicked.
 */
package com.meltezo.app;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Adapter that renders the chat messages of TraloitudongActivity as list rows
 */
public class MessageListAdapter extends BaseAdapter {
    /**
     * getCount uses this list, but rows read activity.messages by position. Both lists must
     * keep the same length and order.
     */
    ArrayList<HashMap<String, Object>> items;
    final TraloitudongActivity activity;

    /**
     * items is stored as passed and not copied, so changes the activity makes to that list show
     * after notifyDataSetChanged.
     */
    public MessageListAdapter(TraloitudongActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;

    }

    public HashMap<String, Object> getItemAt(int p1) {
        return items.get(p1);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int p1) {
        return getItemAt(p1);
    }

    @Override
    public long getItemId(int p1) {
        // The row position doubles as the id, so ids follow position rather than message identity.
        return p1;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A recycled row still holds the colours, texts, visibilities and listener of its last
        // message; each of these is set again below, so no step may be made conditional without
        // resetting it.
        View rowView = view;
        // reuse views
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.chat_layout_original, null);
        }
        LinearLayout quacklayout = rowView.findViewById(R.id.quacklayout);
        LinearLayout melayout = rowView.findViewById(R.id.melayout);
        ImageView lefticon = rowView.findViewById(R.id.lefticon);

        // Quack
        LinearLayout txtlayout = rowView.findViewById(R.id.txtlayout);
        TextView messagetext = rowView.findViewById(R.id.messagetext);
        LinearLayout sharelayout = rowView.findViewById(R.id.sharelayout);
        ImageView shareicon = rowView.findViewById(R.id.shareicon);
        TextView sharetext = rowView.findViewById(R.id.sharetext);

        // me
        LinearLayout practicelayout = rowView.findViewById(R.id.practicelayout);
        TextView mmessagetext = rowView.findViewById(R.id.mmessagetext);

        activity._bmau(practicelayout);
        lefticon.setVisibility(View.VISIBLE);

        int color1, color3;
        PorterDuff.Mode mode;
        // A non-empty giaodien value picks the first colour set: black message text, drawable one
        // behind it, a black pill with white icon and label, and a black left icon. Any other
        // value, including a missing one, swaps these to white text, a white pill with black icon
        // and label, and a white left icon.
        if (activity.caidat.getString("giaodien", "").length() > 0) {
            messagetext.setTextColor(Color.BLACK);
            txtlayout.setBackground(new BubbleDrawableOne(MessageListAdapter.this).withRadiusAndColor(25, -2039584));

            sharelayout.setBackground(new BubbleDrawableTwo(MessageListAdapter.this).withRadiusAndColor(100, Color.BLACK));
            color1 = Color.WHITE;
            mode = PorterDuff.Mode.MULTIPLY;
            color3 = Color.BLACK;

        } else {
            messagetext.setTextColor(Color.WHITE);
            txtlayout.setBackground(new BubbleDrawableThree(MessageListAdapter.this).withRadiusAndColor(25, -13154481));

            sharelayout.setBackground(new BubbleDrawableFour(MessageListAdapter.this).withRadiusAndColor(100, Color.WHITE));
            color1 = Color.BLACK;
            mode = PorterDuff.Mode.MULTIPLY;
            color3 = Color.WHITE;
        }
        // With MULTIPLY and an opaque colour, white leaves the icon's pixels unchanged while black
        // turns its drawn pixels black; transparent areas stay transparent.
        shareicon.setColorFilter(color1, mode);

        sharetext.setTextColor(color1);
        lefticon.setColorFilter(color3, PorterDuff.Mode.MULTIPLY);

        // Any ngonngu value containing "en" gives "Open"; every other value, including an empty
        // one, gives "Mở".
        if (activity.ngonngu.getString("ngonngu", "").contains("en")) {
            sharetext.setText("Open");
        }
        else {
            sharetext.setText("Mở");
        }
        // Text containing "Me:" anywhere counts as the user's own message; only melayout shows and
        // every "Me: " is removed, e.g. "Me: hi" shows "hi", while "Me:hi" keeps its text
        // unchanged.
        if (activity.messages.get(position).get("a").toString().contains("Me:")) {
            if (activity.messages.get(position).containsKey("a")) {
                mmessagetext.setText(activity.messages.get(position).get("a").toString().replace("Me: ", ""));
            } else {
                mmessagetext.setText("No data");
            }
            melayout.setVisibility(View.VISIBLE);
            quacklayout.setVisibility(View.GONE);
            sharelayout.setVisibility(View.GONE);

        } else {
            // Other messages show in quacklayout with every "Quack: " removed, e.g. "Quack: hello"
            // becomes "hello".
            if (activity.messages.get(position).containsKey("a")) {
                messagetext.setText(activity.messages.get(position).get("a").toString().replace("Quack: ", ""));
            } else {
                messagetext.setText("No data");
            }
            melayout.setVisibility(View.GONE);
            quacklayout.setVisibility(View.VISIBLE);
            // The pill shows only when al2 is non-empty and logkey contains this message's full
            // text, prefix included; in every other case it is hidden.
            if (activity.al2.length() > 0) {
                if (activity.logkey.contains(activity.messages.get(position).get("a").toString())) {
                    sharelayout.setVisibility(View.VISIBLE);
                }
                else {
                    sharelayout.setVisibility(View.GONE);
                }
            }
            else {
                sharelayout.setVisibility(View.GONE);
            }
        }
        // make links clickable
        messagetext.setClickable(true);
        // Linkify scans the text already set, so it must follow setText; setText on a reused row
        // drops the old link spans first.
        Linkify.addLinks(messagetext, Linkify.ALL);
        // Link colour is white in both colour sets.
        messagetext.setLinkTextColor(Color.parseColor("#ffffff"));
        messagetext.setLinksClickable(true);
        mmessagetext.setClickable(true);
        Linkify.addLinks(mmessagetext, Linkify.ALL);
        mmessagetext.setLinkTextColor(Color.parseColor("#ffffff"));
        mmessagetext.setLinksClickable(true);

        // A new listener is attached on every bind; it reads al2 at click time, not when the row
        // is built.
        sharelayout.setOnClickListener(new ChatRowClickListener(MessageListAdapter.this));
        return rowView;
    }

}

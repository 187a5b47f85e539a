/*
 * Supplies rows to a ListView for MinivActivity: each row is inflated from R.layout.miniv or
 * recycled, then filled with a Glide image, a title and note in the language from languagePrefs, a
 * badge for entries with pre, and colors chosen by settingsPrefs. Row data is read from the
 * activity's listItems at the same position, while getCount uses the list given to the
 * constructor; the value listeners shown pass that same list.
 */
package com.meltezo.app;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class MinivAdapter extends BaseAdapter {
    ArrayList<HashMap<String,Object>> items;

    final MinivActivity activity;
    /**
     * items is a raw ArrayList stored as given; its entries are read as HashMap<String,Object>.
     */
    public MinivAdapter( MinivActivity activity,
                               ArrayList items )
    {
        this.activity = activity;
        this.items = items;
    }

    public HashMap<String,Object> getItemAt( int position )
    {
        // A position outside items throws IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    public int getCount()
    {
        // An empty list gives zero rows, so no row views are requested.
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getItemAt( position );
    }

    /**
     * The position doubles as the id, so ids shift when rows are added or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView( int position,
            View convertView,
            ViewGroup parent )
    {
        LayoutInflater inflater = ((LayoutInflater)activity.getLayoutInflater());
        // Only a null convertView is inflated; a recycled row keeps its old content, so every
        // branch below sets each view in both cases.
        if ( convertView == null ) {
            convertView = inflater.inflate( R.layout.miniv, null );
        }

        LinearLayout   cardCont  = convertView.findViewById( R.id.cardCont  );
        CardView       card      = convertView.findViewById( R.id.card      );
        LinearLayout   imageCont = convertView.findViewById( R.id.imageCont );
        ImageView      image     = convertView.findViewById( R.id.image     );
        TextView       title     = convertView.findViewById( R.id.title     );
        LinearLayout   textCont  = convertView.findViewById( R.id.textCont  );
        TextView       notes     = convertView.findViewById( R.id.notes     );
        LinearLayout   art       = convertView.findViewById( R.id.art       );
        ImageView      artIcon   = convertView.findViewById( R.id.artIcon   );

        // Load image
        if ( activity.listItems
                .get( position ).containsKey( "anh" ) ) {
            // The anh value is parsed as a Uri and Glide loads it asynchronously into image.
            Glide.with( activity.getApplicationContext() )
                    .load( Uri.parse( activity.listItems
                            .get( position ).get( "anh" ).toString() )
                    )
                    .into(image);
        } else {
            // Clearing cancels any load still pending for a recycled row before the placeholder is
            // set, so an earlier image cannot land on this row.
            Glide.with( activity.getApplicationContext() ).clear(image);
            image.setImageResource( R.drawable.kbaf );
        }

        // Load title and note in the chosen language
        final String language = activity.languagePrefs.getString( "ngonngu", "" );
        // Same contains test as the click handler: en, en_US and the like use tenen and ghichuen;
        // anything else, including the empty default, uses ten and ghichu.
        if ( language.contains( "en" ) ) {
            // A missing key shows fixed fallback text instead of calling toString on null.
            title.setText(
                    activity.listItems
                            .get( position ).containsKey( "tenen" )
                    ?
                    activity.listItems.get( position ).get( "tenen" ).toString()
                    :
                    "Untitled"
            );
            notes.setText(
                    !activity.listItems
                            .get( position ).containsKey( "ghichuen" )
                    ?
                    "No note"
                    :
                    activity.listItems.get( position ).get( "ghichuen" ).toString()
            );
        } else {
            title.setText(
                    activity.listItems
                            .get( position ).containsKey( "ten" )
                            ?
                            activity.listItems.get( position ).get( "ten" ).toString()
                            :
                            "Không có tiêu đề"
            );
            notes.setText(
                    !activity.listItems
                            .get( position ).containsKey( "ghichu" )
                            ?
                            "Không có ghi chú"
                            :
                            activity.listItems.get( position ).get( "ghichu" ).toString()
            );
        }

        // Badge shown only for items marked "pre"
        art.setVisibility(
                activity.listItems
                        .get( position ).containsKey( "pre" )
                ?
                View.VISIBLE
                :
                View.GONE
        );

        // Theme
        if ( activity.settingsPrefs.getString( "giaodien", "" ).length() > 0 ) {
            // Any non-empty giaodien value gives black text and a black badge whose icon keeps its
            // colors (MULTIPLY by white); an empty or missing value gives white text and a white
            // badge with the icon turned black. Radius 100 is in pixels.
            art.setBackground(
                    new MinivCornerDrawable( this )
                            .cornerAndColor( 100, Color.BLACK )
            );
            artIcon.setColorFilter( Color.WHITE, PorterDuff.Mode.MULTIPLY );
            title.setTextColor( Color.BLACK );
            notes.setTextColor( Color.BLACK );
        }
        else {
            art.setBackground(
                    new MinivCornerDrawableAlt( this )
                            .cornerAndColor( 100, Color.WHITE )
            );
            artIcon.setColorFilter( Color.BLACK, PorterDuff.Mode.MULTIPLY );
            title.setTextColor( Color.WHITE );
            notes.setTextColor( Color.WHITE );
        }
        return convertView;
    }
}

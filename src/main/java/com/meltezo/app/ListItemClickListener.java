/*
 * Opens a detail screen for a tapped row: copies the row's fields from listItems into the
 * activity's shared launchIntent as string extras, picking language-specific keys, then starts
 * ConhanthActivity for rows with a pre key or ChitietActivity otherwise. Each copied field is
 * written on every tap, with an empty string when the row lacks it, so a value from an earlier tap
 * does not carry over in the reused intent.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final MinivActivity activity;
    ListItemClickListener( MinivActivity activity ) {
        this.activity = activity;
    }
    /**
     * i is the row position and indexes listItems directly, so listItems must be the list the
     * adapter is showing.
     */
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        // The check is contains, not equals: a stored value such as en or en_US selects the
        // English keys; the empty default or any other value takes the second branch.
        final String ngonngu = activity.languagePrefs.getString("ngonngu", "");
        if (ngonngu.contains("en")) {
            // Both branches write the same extra names (ten, ghichu, noidung), so the target
            // screen reads one set of keys whatever the language.
            if ( activity.listItems.get(i).containsKey("tenen") ) {
                activity.launchIntent.putExtra( "ten",  activity.listItems.get(i).get("tenen" ).toString());
            } else {
                activity.launchIntent.putExtra( "ten", "");
            }
            if ( activity.listItems.get(i).containsKey("ghichuen") ) {
                activity.launchIntent.putExtra( "ghichu",  activity.listItems.get(i).get("ghichuen").toString());
            } else {
                activity.launchIntent.putExtra("ghichu", "");
            }
            if (!activity.listItems.get(i).containsKey("noidungen")) {
                activity.launchIntent.putExtra( "noidung", "");
            } else {
                activity.launchIntent.putExtra("noidung",  activity.listItems.get(i).get("noidungen").toString());
            }
        } else {
            if ( activity.listItems.get(i).containsKey("ten") ) {
                activity.launchIntent.putExtra( "ten",  activity.listItems.get(i).get("ten").toString());
            } else {
                activity.launchIntent.putExtra( "ten", "");
            }
            if ( activity.listItems.get(i).containsKey("ghichu") ) {
                activity.launchIntent.putExtra( "ghichu",  activity.listItems.get(i).get("ghichu").toString());
            } else {
                activity.launchIntent.putExtra("ghichu", "");
            }
            if (!activity.listItems.get(i).containsKey("noidung")) {
                activity.launchIntent.putExtra( "noidung", "");
            } else {
                activity.launchIntent.putExtra("noidung",  activity.listItems.get(i).get("noidung").toString());
            }
        }
        // These fields have no language variant; toString turns any stored type, such as a number,
        // into text.
        if (!activity.listItems.get(i).containsKey("video")) {
            activity.launchIntent.putExtra("video", "");
        } else {
            activity.launchIntent.putExtra("video",  activity.listItems.get(i).get("video").toString());
        }
        if (!activity.listItems.get(i).containsKey("dulieu1")) {
            activity.launchIntent.putExtra("dulieu1", "");
        } else {
            activity.launchIntent.putExtra("dulieu1",  activity.listItems.get(i).get("dulieu1").toString());
        }
        if (!activity.listItems.get(i).containsKey("dulieu2")) {
            activity.launchIntent.putExtra("dulieu2", "");
        } else {
            activity.launchIntent.putExtra("dulieu2",  activity.listItems.get(i).get("dulieu2").toString());
        }
        if (!activity.listItems.get(i).containsKey("anh")) {
            activity.launchIntent.putExtra("anh", "");
        } else {
            activity.launchIntent.putExtra("anh",  activity.listItems.get(i).get("anh").toString());
        }
        if (!activity.listItems.get(i).containsKey("cqcm")) {
            activity.launchIntent.putExtra("cqcm", "");
        } else {
            activity.launchIntent.putExtra("cqcm",  activity.listItems.get(i).get("cqcm").toString());
        }
        if (!activity.listItems.get(i).containsKey("vectras")) {
            activity.launchIntent.putExtra("vectras", "");
        } else {
            activity.launchIntent.putExtra("vectras",  activity.listItems.get(i).get("vectras").toString());
        }
        // There is no fallback here: a row without id makes get return null and toString throw, so
        // every row must carry an id.
        activity.launchIntent.putExtra("id",  activity.listItems.get(i).get("id").toString());
        // Only the presence of pre counts, not its value; such rows also get dong set to o.
        if ( activity.listItems.get(i).containsKey("pre" ) ) {
            activity.launchIntent.setClass( activity.getApplicationContext(), ConhanthActivity.class );
            activity.launchIntent.putExtra( "dong", "o" );
        } else {
            activity.launchIntent.setClass( activity.getApplicationContext(), ChitietActivity.class );
        }
        // setClass only uses the application context to resolve the target class; the activity
        // itself starts it.
        activity.startActivity( activity.launchIntent );
    }
}

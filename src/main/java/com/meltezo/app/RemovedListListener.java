/*
 * Reloads the whole popular list after a child is removed. It reads every remaining child of a
 * one-shot snapshot into a fresh list on the fragment, then swaps in a new PopularAdapter so the
 * view shows it.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class RemovedListListener implements ValueEventListener {
    final PopularChildListener childListener;
    
     RemovedListListener(PopularChildListener childListener){
         this.childListener = childListener;
    }
    
    
    @Override
    public void onDataChange(DataSnapshot data) {
        childListener.fragment.items = new ArrayList<>();
        try {
            RemovedListType ind = new RemovedListType(this);
            for (DataSnapshot data1 : data.getChildren()) {
                HashMap<String, Object> map = data1.getValue(ind);
                childListener.fragment.items.add(map);
            }
        } catch (Exception e) {
            // The catch sits outside the loop, so a child that cannot be read as a map ends the
            // loop; rows read before it are kept and still shown.
            e.printStackTrace();
        }
        childListener.fragment.recyclerView.setAdapter(new PopularAdapter(childListener.fragment, childListener.fragment.items));
    }
    
    @Override
    public void onCancelled(DatabaseError error) {
    }
}

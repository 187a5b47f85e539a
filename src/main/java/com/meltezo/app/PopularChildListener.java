/*
 * Watches the popular list node for child events. On any add, change or removal, it requests one
 * full read of the node, and a matching list listener uses that read to rebuild the fragment's
 * items and adapter. Each event also reads the single child's key and map, but only the follow-up
 * full read reaches the display.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class PopularChildListener implements ChildEventListener {
    final PopularFragment fragment;
    
     PopularChildListener(PopularFragment fragment){
         this.fragment = fragment;
    }
    
    
    @Override
    public void onChildAdded(DataSnapshot data, String previous) {
        AddedItemType ind = new AddedItemType(this);
        final String key = data.getKey();
        HashMap<String, Object> value = data.getValue(ind);
        // A single-value listener fires once and then detaches, so every child event starts its
        // own full reload. Attaching the child listener reports each existing child as added, so N
        // existing children cause N reloads.
        fragment.popularRef.addListenerForSingleValueEvent(new AddedListListener(this));
    }
    
    @Override
    public void onChildChanged(DataSnapshot data, String previous) {
        ChangedItemType ind = new ChangedItemType(this);
        final String key = data.getKey();
        HashMap<String, Object> value = data.getValue(ind);
        // A change also reloads the whole node instead of patching the one row, so the list always
        // matches the latest full read.
        fragment.popularRef.addListenerForSingleValueEvent(new ChangedListListener(this));
    }
    
    @Override
    public void onChildRemoved(DataSnapshot data) {
        RemovedItemType ind = new RemovedItemType(this);
        final String key = data.getKey();
        HashMap<String, Object> value = data.getValue(ind);
        // After a removal, the full read no longer includes the removed child, so the rebuilt list
        // drops it.
        fragment.popularRef.addListenerForSingleValueEvent(new RemovedListListener(this));
    }
    
    /**
     * Moves are ignored, so a reorder alone does not reload the list.
     */
    @Override
    public void onChildMoved(DataSnapshot data, String previous) {
    }
    
    @Override
    public void onCancelled(DatabaseError error) {
        // The error code and message are read here, and the list stays as it was last shown.
        final int code = error.getCode();
        final String message = error.getMessage();
    }
}

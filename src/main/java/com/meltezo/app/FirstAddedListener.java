package com.meltezo.app;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fills HomeFragment's btvItems from each child of the btvRef read, then puts a new
 * ItemAdapter2 on recyclerEditorChoice.
 */
class FirstAddedListener implements ValueEventListener{
    final FirstChildListener owner;
    FirstAddedListener(FirstChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // The field gets a new list instead of being cleared, so an adapter bound earlier keeps
        // its old list.
        owner.owner.btvItems = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new FirstAddedItemsToken(this);
            for (DataSnapshot s : snapshot.getChildren()) {
                HashMap<String, Object> user = s.getValue(t);
                owner.owner.btvItems.add(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This still runs if the loop threw partway, so the adapter gets the maps read before the
        // failure; a read with no children binds an empty list.
        owner.owner.recyclerEditorChoice.setAdapter(new ItemAdapter2(owner.owner, owner.owner.btvItems));
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
}

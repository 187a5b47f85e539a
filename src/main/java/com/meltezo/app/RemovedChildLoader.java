/*
 * Reads the whole fragment.meoRef node once, after ChildEventWatcher sees a child removed, and
 * refills a new fragment.meoItems from its children in order before setting a new ItemAdapter3 on
 * recyclerTips.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class RemovedChildLoader implements ValueEventListener {
final ChildEventWatcher watcher;
RemovedChildLoader(ChildEventWatcher ChildEventWatchers) {
this.watcher = ChildEventWatchers;
}
@Override
public void onCancelled(DatabaseError databaseError) {
}
@Override
public void onDataChange(DataSnapshot dataSnapshot) {
watcher.fragment.meoItems = new ArrayList<HashMap<String,Object>>();
try {
GenericTypeIndicator<HashMap<String, Object>> _ListTypeToken = new RemovedListTypeToken(this);
for (final DataSnapshot _ListDataSnapshot : dataSnapshot.getChildren()) {
HashMap<String, Object> _map = _ListDataSnapshot.getValue(_ListTypeToken);
watcher.fragment.meoItems.add(_map);
}
}
catch (Exception e) {
e.printStackTrace();
}
// This is reached after an exception too, so the adapter gets the rows read so far, or an empty
// list if the first child failed.
watcher.fragment.recyclerTips.setAdapter(new ItemAdapter3(watcher.fragment, watcher.fragment.meoItems));
}
}

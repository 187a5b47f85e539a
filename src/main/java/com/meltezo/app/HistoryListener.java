/*
 * Reads a Firebase node once and replaces owner.featuredItems with one HashMap per child in
 * snapshot order, then calls owner.populateFeatured.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class HistoryListener implements ValueEventListener {
final FourthChildListener listener;
HistoryListener(FourthChildListener FourthChildListeners) {
this.listener = FourthChildListeners;
}
@Override
public void onCancelled(DatabaseError databaseError) {
}
@Override
public void onDataChange(DataSnapshot dataSnapshot) {
listener.owner.featuredItems = new ArrayList<HashMap<String,Object>>();
try {
GenericTypeIndicator<HashMap<String, Object>> _historyTypeToken = new HistoryTypeToken(this);
for (final DataSnapshot _historyDataSnapshot : dataSnapshot.getChildren()) {
HashMap<String, Object> _map = _historyDataSnapshot.getValue(_historyTypeToken);
listener.owner.featuredItems.add(_map);
}
}
catch (Exception e) {
e.printStackTrace();
}
// This is called even if reading threw. In that case populateFeatured sees the rows read before
// the failure, or an empty list if the first child failed.
listener.owner.populateFeatured();
}
}

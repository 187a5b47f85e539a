/*
 * Listens for child events under a Firebase path. On each add, change or remove it asks for one
 * full read of fragment.meoRef through the matching loader, and that loader rebuilds the
 * fragment's list. The single event's key and value are read into locals, but the list is rebuilt
 * from the full read rather than patched from the event.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildEventWatcher implements ChildEventListener {
final HomeFragment fragment;
ChildEventWatcher(HomeFragment homeFragment) {
this.fragment = homeFragment;
}
@Override
public void onCancelled(DatabaseError databaseError) {
final int _errorCode = databaseError.getCode();
final String _errorMessage = databaseError.getMessage();
}
@Override
public void onChildAdded(DataSnapshot dataSnapshot, String str) {
GenericTypeIndicator<HashMap<String, Object>> _addedTypeToken = new AddedTypeToken(this);
final String _childKey = dataSnapshot.getKey();
final HashMap<String, Object> _childValue = dataSnapshot.getValue(_addedTypeToken);
// Firebase calls onChildAdded once for each existing child when listening starts, so a node with
// three children triggers three full reads.
fragment.meoRef.addListenerForSingleValueEvent(new AddedChildLoader(this));
}
@Override
public void onChildChanged(DataSnapshot dataSnapshot, String str) {
GenericTypeIndicator<HashMap<String, Object>> _changedTypeToken = new ChangedTypeToken(this);
final String _childKey = dataSnapshot.getKey();
final HashMap<String, Object> _childValue = dataSnapshot.getValue(_changedTypeToken);
fragment.meoRef.addListenerForSingleValueEvent(new ChangedChildLoader(this));
}
/**
 * Moves start no reload, so a change of order alone leaves meoItems as it was.
 */
@Override
public void onChildMoved(DataSnapshot datasnapshot, String str) {
}
@Override
public void onChildRemoved(DataSnapshot dataSnapshot) {
GenericTypeIndicator<HashMap<String, Object>> _removedTypeToken = new RemovedTypeToken(this);
final String _childKey = dataSnapshot.getKey();
final HashMap<String, Object> _childValue = dataSnapshot.getValue(_removedTypeToken);
fragment.meoRef.addListenerForSingleValueEvent(new RemovedChildLoader(this));
}
}

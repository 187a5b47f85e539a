// Stand-in for the Firebase Realtime Database Query: a location plus the orderByChild/equalTo filter
// the app uses; listeners attached here are served by StandInTree.
package com.google.firebase.database;

public class Query {
	final String[] segments;
	final String orderByChild;
	final boolean hasEqualTo;
	final Object equalTo;

	Query(String[] segments, String orderByChild, boolean hasEqualTo, Object equalTo) {
		this.segments = segments;
		this.orderByChild = orderByChild;
		this.hasEqualTo = hasEqualTo;
		this.equalTo = equalTo;
	}

	String path() {
		return StandInTree.join(segments);
	}

	/**
	 * Package-private in this stub; the real Query.getRef() is public.
	 */
	DatabaseReference getRef() {
		return new DatabaseReference(segments);
	}

	public Query orderByChild(String path) {
		return new Query(segments, path, hasEqualTo, equalTo);
	}

	/**
	 * Only a String overload exists here, unlike the real Query, which also takes double and
	 * boolean values.
	 */
	public Query equalTo(String value) {
		return new Query(segments, orderByChild, true, value);
	}

	public ValueEventListener addValueEventListener(ValueEventListener listener) {
		StandInTree.attach(this, listener);
		return listener;
	}

	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		StandInTree.attach(this, listener);
		return listener;
	}

	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		StandInTree.attachOnce(this, listener);
	}

	public void removeEventListener(ValueEventListener listener) {
		StandInTree.detach(this, listener);
	}

	public void removeEventListener(ChildEventListener listener) {
		StandInTree.detach(this, listener);
	}
}

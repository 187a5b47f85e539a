/*
 * Type token that SnapshotListListener creates per read so Firebase decodes each child as a
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SnapshotListListener owner;

    SnapshotTypeToken(SnapshotListListener owner) {
        this.owner = owner;
    }
}

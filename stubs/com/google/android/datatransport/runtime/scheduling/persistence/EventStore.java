// Stand-in for Google's transport runtime (datatransport): the SQLite event store.
package com.google.android.datatransport.runtime.scheduling.persistence;

import store.DropRecorder;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import store.EventStoreAccess;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;

import com.google.android.datatransport.runtime.EventInternal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import health.DropReason;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.datatransport.runtime.TransportContext;

public class EventStore implements EventStoreAccess, DropRecorder {
    public final EventStoreConfig config = new EventStoreConfig();
    public SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Up to limit events of the context's backend and priority, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList list = new ArrayList();
        Cursor cursor = db.query("events", new String[] {"_id", "name"}, "backend_name = ? and priority = ?",
                new String[] {context.backendName, String.valueOf(context.priority.ordinal())}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Each event comes back with only its name, while the runtime's store also
                // restores the event's payload and metadata.
                list.add(new PersistedEvent(cursor.getLong(0), context, new EventInternal(cursor.getString(1))));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** "(1,2,3)" */
    public static String joinIds(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(((PersistedEvent) it.next()).id);
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /**
     * Drops are not recorded here, while the runtime's store counts them for its client health
     * metrics.
     */
    public void recordDropped(int count, DropReason reason, String logSource) {
    }
}

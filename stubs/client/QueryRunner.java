// Stand-in for Room (DBUtil.query): runs a query on the database.
package client;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import androidx.room.RoomSQLiteQuery;

public final class QueryRunner {
    public static Cursor query(WorkDatabase database, RoomSQLiteQuery query, boolean maybeCopy) {
        // maybeCopy is ignored here; Room may copy the cursor into memory.
        return database.db.rawQuery(query.sql, query.args);
    }
}

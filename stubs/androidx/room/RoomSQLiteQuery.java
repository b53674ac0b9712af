// Stand-in for Room (RoomSQLiteQuery): SQL with its bound arguments, taken from a pool and released.
package androidx.room;

public class RoomSQLiteQuery {
    public final String sql;
    public final String[] args;

    public RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** index counts from 1, as SQLite's bind does. */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /**
     * Pools nothing, unlike Room, which reuses released queries.
     */
    public void release() {}
}

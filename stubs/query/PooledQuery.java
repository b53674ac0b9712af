// Stand-in for Room (RoomSQLiteQuery): SQL with its bound arguments, taken from a pool and released.
package query;

public class PooledQuery {
    public final String sql;
    public final String[] args;

    public PooledQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static PooledQuery acquire(int argCount, String sql) {
        return new PooledQuery(sql, argCount);
    }

    /** index counts from 1, as SQLite's bind does. */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {}
}

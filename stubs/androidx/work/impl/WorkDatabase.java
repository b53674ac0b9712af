// Stand-in for WorkManager (androidx.work.impl.WorkDatabase): the Room database of scheduled work.
package androidx.work.impl;

public abstract class WorkDatabase {
    /** The open SQLite database the queries run on. */
    public android.database.sqlite.SQLiteDatabase db;

    /** Room checks the calling thread here; this stand-in allows any thread. */
    public void b() {}

    /** Begins a transaction. */
    public void c() {
        db.beginTransaction();
    }

    /** Marks the transaction successful. */
    public void p() {
        db.setTransactionSuccessful();
    }

    /** Ends the transaction. */
    public void k() {
        db.endTransaction();
    }
}

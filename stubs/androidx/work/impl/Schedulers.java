// Stand-in for WorkManager (androidx.work.impl.Schedulers): hands the database's pending work to the schedulers.
package androidx.work.impl;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import androidx.work.Configuration;

public final class Schedulers {
    /** The stand-in database keeps no pending work, so there is nothing to hand on. */
    public static void schedule(Configuration config, WorkDatabase database, List schedulers) {
    }
}

// Stand-in for WorkManager's generated Room database (androidx.work.impl.WorkDatabase_Impl): the fields a query flow reads.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class WorkDatabase_Impl {
    public final Map<String, Object> backingFieldMap = new HashMap<>();
    public Executor internalQueryExecutor = Executors.newSingleThreadExecutor();
}

// Stand-in for Google Mobile Ads: its background executor.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}

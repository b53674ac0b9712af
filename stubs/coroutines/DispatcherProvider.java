// Stand-in for kotlinx.coroutines' Dispatchers as the merged receiver code names it (coroutines.DispatcherProvider).
package coroutines;

import kotlinx.coroutines.Dispatchers;
import scheduling.BackgroundDispatcher;

public final class DispatcherProvider {
    public static final BackgroundDispatcher defaultDispatcher = new BackgroundDispatcher(Dispatchers.getDefault());
}

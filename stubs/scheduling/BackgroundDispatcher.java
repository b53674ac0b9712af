// Stand-in for kotlinx.coroutines' default scheduler (scheduling.BackgroundDispatcher): holds the dispatcher it stands for.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BackgroundDispatcher {
    public final CoroutineDispatcher dispatcher;

    public BackgroundDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

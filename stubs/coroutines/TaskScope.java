// Stand-in for kotlinx.coroutines' CoroutineScope as the merged receiver code names it (coroutines.TaskScope).
package coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}

// Stand-in for AndroidX savedstate (SavedStateRegistry.SavedStateProvider): gives the state to save.
package saved;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}

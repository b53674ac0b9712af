// Stand-in for the Recomposer's snapshot apply observer (runtime.RecomposerApplyObserver).
package runtime

import androidx.compose.runtime.Recomposer

class RecomposerApplyObserver(val recomposer: Recomposer)

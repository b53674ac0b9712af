// Stand-in for AndroidX core's window-insets listener.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState applyWindowInsets(View view, WindowInsetsState insets);
}

// Stand-in for AndroidX coordinatorlayout's child layout params.
package coordinator;

import android.view.ViewGroup;

public class ChildParams extends ViewGroup.MarginLayoutParams {
    public ChildParams(int width, int height) {
        super(width, height);
    }
}

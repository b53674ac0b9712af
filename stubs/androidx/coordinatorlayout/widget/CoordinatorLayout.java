// Stand-in for AndroidX coordinatorlayout: a view group keeping its last insets (t) and whether they draw (u).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import insets.WindowInsetsState;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsState t;
    public boolean u;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /**
     * Places no children, unlike CoordinatorLayout, which lays them out.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}

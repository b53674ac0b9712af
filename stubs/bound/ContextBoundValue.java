// Stand-in for a Play services value bound to a context and its dependency.
package bound;

import android.content.Context;

public class ContextBoundValue {
    public final Context context;
    public final BoundDependency dependency;

    public ContextBoundValue(Context context, BoundDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}

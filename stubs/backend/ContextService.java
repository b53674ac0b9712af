// Stand-in for Google's transport runtime: a backend service bound to a context and its dependency.
package backend;

import android.content.Context;

public class ContextService {
    public final Context context;
    public final Object dependency;

    public ContextService(Context context, Object dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}

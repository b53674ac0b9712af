// Stand-in for Glance's composition locals (k1.h_2): a LocalSize, b LocalContext, c LocalState.
package k1;

import android.content.Context;

public final class h_2 {
    public static final s.n0_2<e0.b_2> a = new s.n0_2<>();
    public static final s.n0_2<Context> b = new s.n0_2<>();
    public static final s.n0_2<Object> c = new s.n0_2<>();
}

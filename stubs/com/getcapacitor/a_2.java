// Stand-in for Capacitor (com.getcapacitor): holder of the application context (a).
package com.getcapacitor;

import android.content.Context;

public class a_2 {
    public final Context a;
    public final boolean b;

    public a_2(Context context, boolean flag) {
        this.a = context;
        this.b = flag;
    }
}

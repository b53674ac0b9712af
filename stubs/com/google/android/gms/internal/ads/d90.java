// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a receiver of remote results; keeps what it got.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class d90 implements jp1 {
    public final List<Object> results = new ArrayList<>();

    @Override
    public void C1(Object result) {
        results.add(result);
    }
}

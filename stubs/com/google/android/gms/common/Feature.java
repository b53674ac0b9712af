// Stand-in for Play services (com.google.android.gms.common.Feature): a named API feature.
package com.google.android.gms.common;

public class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }
}

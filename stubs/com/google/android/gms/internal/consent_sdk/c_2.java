// Stand-in for a merged library holder (consent_sdk c_2): two plain slots, the event store (c) and its drop recorder (i).
package com.google.android.gms.internal.consent_sdk;

public class c_2 {
    public Object c;
    public Object i;
}

// Stand-in for AdMob internals (com.google.android.gms.internal.ads): an immutable list of strings.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class w51 extends ArrayList<String> {
}

// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the holder of a fullscreen ad's content callback (i).
package com.google.android.gms.internal.ads;

import callbacks.FullscreenCallback;

public class tv {
    public FullscreenCallback i;
}

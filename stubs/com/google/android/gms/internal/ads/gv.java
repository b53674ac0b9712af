// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a reward item (type, amount), as the remote interface gives it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class gv {
    public final String type;
    public final int amount;

    public gv(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String b() throws RemoteException {
        return type;
    }

    public int d() throws RemoteException {
        return amount;
    }
}

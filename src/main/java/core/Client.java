/*
 * Java handle for a Go-side client object, held in the Seq reference table by refnum. One
 * constructor wraps a refnum received from Go, and the other creates a fresh Go object through
 * __New. Both register the handle with Seq.trackGoRef.
 */
package core;

import go.Seq;

import java.util.Arrays;

public final class Client implements Seq.Proxy {
    static { Core.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public Client(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void startSession();
    
    public native void endSession();
    
    public native void notifyNetworkChanged();
    
    public Client() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Client)) {
            return false;
        }
        Client that = (Client)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Client").append("{");
        return b.append("}").toString();
    }
}

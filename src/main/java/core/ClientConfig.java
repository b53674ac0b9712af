/*
 * Java handle for a Go config object whose only exposed field, DataDir, is read and written
 * through native accessors. new_ takes a tunnel id and a key id and returns a NewClientResult
 * holding a Client or an error.
 */
package core;

import go.Seq;

import java.util.Arrays;

public final class ClientConfig implements Seq.Proxy {
    static { Core.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public ClientConfig(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public final native String getDataDir();
    public final native void setDataDir(String v);
    
    public native NewClientResult new_(String tunnelID, String privateKeyID);
    
    public ClientConfig() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Equality and hash use only DataDir, fetched from Go on each call, so two handles that both
     * have a null DataDir are equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ClientConfig)) {
            return false;
        }
        ClientConfig that = (ClientConfig)o;
        String thisDataDir = this.getDataDir();
        String thatDataDir = that.getDataDir();
        if (thisDataDir == null) {
            if (thatDataDir != null) {
                return false;
            }
        } else if (!thisDataDir.equals(thatDataDir)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getDataDir()});
    }
    
    /**
     * Example with no DataDir set: ClientConfig{DataDir:null,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ClientConfig").append("{");
        b.append("DataDir:").append(getDataDir()).append(",");
        return b.append("}").toString();
    }
}

/*
 * Java handle for a Go backend config object with one field, DataDir, read and written through
 * native accessors; Core.getBackendConfig returns one. Construction either wraps an existing
 * refnum or creates a new Go object through __New, and both paths register with Seq.trackGoRef.
 */
package core;

import go.Seq;

import java.util.Arrays;

public final class GoBackendConfig implements Seq.Proxy {
    static { Core.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public GoBackendConfig(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public final native String getDataDir();
    public final native void setDataDir(String v);
    
    public GoBackendConfig() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Equality and hash rest on DataDir alone, fetched from Go on each call, so they follow any
     * later setDataDir.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GoBackendConfig)) {
            return false;
        }
        GoBackendConfig that = (GoBackendConfig)o;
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
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GoBackendConfig").append("{");
        b.append("DataDir:").append(getDataDir()).append(",");
        return b.append("}").toString();
    }
}

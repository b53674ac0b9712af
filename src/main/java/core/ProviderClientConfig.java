/*
 * Java handle for a Go object exposing no fields or methods here, only creation and Seq reference
 * tracking. With nothing to compare, equals checks the type alone, hashCode is Arrays.hashCode of
 * an empty array, which is 1, and toString gives ProviderClientConfig{}.
 */
package core;

import go.Seq;

import java.util.Arrays;

public final class ProviderClientConfig implements Seq.Proxy {
    static { Core.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public ProviderClientConfig(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ProviderClientConfig() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ProviderClientConfig)) {
            return false;
        }
        ProviderClientConfig that = (ProviderClientConfig)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ProviderClientConfig").append("{");
        return b.append("}").toString();
    }
}

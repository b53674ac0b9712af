/*
 * Java handle for a Go object with no exposed fields or methods, only creation and Seq reference
 * tracking. Having nothing to compare, equals checks only the type, hashCode is Arrays.hashCode of
 * an empty array, always 1, and toString yields ProviderErrorConfig{}.
 */
package core;

import go.Seq;

import java.util.Arrays;

public final class ProviderErrorConfig implements Seq.Proxy {
    static { Core.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public ProviderErrorConfig(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ProviderErrorConfig() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ProviderErrorConfig)) {
            return false;
        }
        ProviderErrorConfig that = (ProviderErrorConfig)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ProviderErrorConfig").append("{");
        return b.append("}").toString();
    }
}

/*
 * Result of Core.invokeMethod: a string Value and a platerrors.PlatformError Error, both held on
 * the Go side and reached through native accessors. The refnum constructor wraps a result handed
 * back from Go, while the no-argument one allocates a new Go object. Both register with
 * Seq.trackGoRef, and incRefnum adds a Go reference each time the handle is passed back across.
 */
package core;

import go.Seq;

import java.util.Arrays;

public final class InvokeMethodResult implements Seq.Proxy {
    static { Core.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public InvokeMethodResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public final native String getValue();
    public final native void setValue(String v);
    
    public final native platerrors.PlatformError getError();
    public final native void setError(platerrors.PlatformError v);
    
    public InvokeMethodResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Compares Value, then Error, each null-safely; two results with null Value and null Error are
     * equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof InvokeMethodResult)) {
            return false;
        }
        InvokeMethodResult that = (InvokeMethodResult)o;
        String thisValue = this.getValue();
        String thatValue = that.getValue();
        if (thisValue == null) {
            if (thatValue != null) {
                return false;
            }
        } else if (!thisValue.equals(thatValue)) {
            return false;
        }
        platerrors.PlatformError thisError = this.getError();
        platerrors.PlatformError thatError = that.getError();
        if (thisError == null) {
            if (thatError != null) {
                return false;
            }
        } else if (!thisError.equals(thatError)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getValue(), getError()});
    }
    
    /**
     * Example with nothing set: InvokeMethodResult{Value:null,Error:null,}.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("InvokeMethodResult").append("{");
        b.append("Value:").append(getValue()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}

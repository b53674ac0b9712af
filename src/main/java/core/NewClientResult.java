/*
 * Result of ClientConfig.new_: a Client and a PlatformError, each reached through native accessors
 * on the Go object named by refnum. Constructors and incRefnum follow the same Seq reference
 * tracking as the other proxies in this package.
 */
package core;

import go.Seq;

import java.util.Arrays;

public final class NewClientResult implements Seq.Proxy {
    static { Core.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public NewClientResult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public final native Client getClient();
    public final native void setClient(Client v);
    
    public final native platerrors.PlatformError getError();
    public final native void setError(platerrors.PlatformError v);
    
    public NewClientResult() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    /**
     * Client comparison delegates to Client.equals, which checks only the type, so two results
     * that both hold a non-null Client can differ only by Error.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof NewClientResult)) {
            return false;
        }
        NewClientResult that = (NewClientResult)o;
        Client thisClient = this.getClient();
        Client thatClient = that.getClient();
        if (thisClient == null) {
            if (thatClient != null) {
                return false;
            }
        } else if (!thisClient.equals(thatClient)) {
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
        // Client.hashCode is 1 for every Client, so hashes differ only by Error and by whether
        // Client is null, which contributes 0.
        return Arrays.hashCode(new Object[] {getClient(), getError()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("NewClientResult").append("{");
        b.append("Client:").append(getClient()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}

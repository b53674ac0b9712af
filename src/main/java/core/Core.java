/*
 * Static entry point into the Go library. invokeMethod takes a method name and a JSON argument
 * string and returns an InvokeMethodResult, getBackendConfig returns a GoBackendConfig, and a
 * Protector can be installed or read back. The static initializer loads Seq and platerrors first,
 * then runs the native _init. Every proxy class in this package calls touch from its own static
 * block, so this initialization completes before any of their native methods run.
 */
package core;

import go.Seq;

import platerrors.Platerrors;

public abstract class Core {
    
    public static final String MethodCloseVPN="CloseVPN";
    
    public static final String MethodEraseServiceStorage="EraseServiceStorage";
    
    public static final String MethodEstablishVPN="EstablishVPN";
    
    public static final String MethodFetchResource="FetchResource";
    
    public static final String MethodParseTunnelConfig="ParseTunnelConfig";
    
    public static final String MethodSetVPNStateChangeListener="SetVPNStateChangeListener";
    
    public static native Protector getProtector();
    
    public static native void setProtector(Protector a);
    
    public static native InvokeMethodResult invokeMethod(String m, String argsJson);
    
    public static native GoBackendConfig getBackendConfig();
    
    public static final class proxyProtector implements Seq.Proxy, core.Protector {
        private final int refnum;
        
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        public proxyProtector(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native boolean protectFd(long fd);
    }
    
    private static native void _init();
    
    private Core() {}    // uninstantiable
    public static void touch() {}
    
    static {
        Seq.touch();
        platerrors.Platerrors.touch();
        _init();
    }
}

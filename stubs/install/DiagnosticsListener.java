// Stand-in for AndroidX profileinstaller's diagnostics callback.
package install;

public interface DiagnosticsListener {
    void logDiagnostic();

    void reportResult(int code, Object data);
}

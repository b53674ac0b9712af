// Stand-in for a library's placeholder value (the "no result" marker).
package values;

public enum VoidValue {
    INSTANCE
}

/*
 * A mutable pair of a string key and an int count.
 */
package app.vpn2;

public final class KeyCount {
    public String key;
    public int count;
}

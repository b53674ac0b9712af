// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated j_2): a class recreated by name with its no-argument constructor.
package androidx.lifecycle;

public class j_2 {
    public j_2() {}
}

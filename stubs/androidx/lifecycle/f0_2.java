// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated f0_2): Observer, told each new value through b.
package androidx.lifecycle;

public interface f0_2 {
    void b(Object value);
}

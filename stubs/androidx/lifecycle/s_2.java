// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated s_2): LifecycleOwner.
package androidx.lifecycle;

public interface s_2 {
}

// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated LifecycleOwner): LifecycleOwner.
package androidx.lifecycle;

public interface LifecycleOwner {
}

// Stand-in for AndroidX lifecycle (androidx.lifecycle): LifecycleOwner.
package androidx.lifecycle;

public interface LifecycleOwner {
}

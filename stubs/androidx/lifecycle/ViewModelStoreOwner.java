// Stand-in for AndroidX lifecycle (androidx.lifecycle): ViewModelStoreOwner; c() gives its store.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore c();
}

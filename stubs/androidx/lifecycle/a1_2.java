// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated a1_2): ViewModelStoreOwner; c() gives its store.
package androidx.lifecycle;

public interface a1_2 {
    z0 c();
}

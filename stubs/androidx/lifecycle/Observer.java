// Stand-in for AndroidX lifecycle (androidx.lifecycle): Observer, told each new value through b.
package androidx.lifecycle;

public interface Observer {
    void b(Object value);
}

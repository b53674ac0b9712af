// Stand-in for AndroidX lifecycle (androidx.lifecycle): Observer, told each new value.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}

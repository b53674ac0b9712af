// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated e0_2): MutableLiveData holding one value.
package androidx.lifecycle;

public class e0_2 {
    public volatile Object value;

    public e0_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

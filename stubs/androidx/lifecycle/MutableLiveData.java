// Stand-in for AndroidX lifecycle (androidx.lifecycle): MutableLiveData holding one value.
package androidx.lifecycle;

public class MutableLiveData {
    public volatile Object value;

    public MutableLiveData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Notifies no observers, unlike LiveData.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}

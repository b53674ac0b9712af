// Stand-in for AndroidX lifecycle (androidx.lifecycle.ViewModelProvider): its Factory.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass);
    }
}

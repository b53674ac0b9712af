// Stand-in for AndroidX lifecycle (androidx.lifecycle): ViewModel.
package androidx.lifecycle;

public class ViewModel {
}

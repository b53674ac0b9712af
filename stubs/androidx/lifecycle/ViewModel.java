// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated ViewModel): ViewModel.
package androidx.lifecycle;

public class ViewModel {
}

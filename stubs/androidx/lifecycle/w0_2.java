// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated w0_2): ViewModel.
package androidx.lifecycle;

public class w0_2 {
}

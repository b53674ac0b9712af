// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated q0_2): a kind-tagged lazy initializer; kind 2 makes a holder activity's container view.
package androidx.lifecycle;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public class q0_2 implements Function0 {
    public final int a;
    public final Object b;

    public q0_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public Object invoke() {
        // Kind 2: owner is a TaggedHolder whose value is the activity.
        return new FrameLayout((Activity) ((app.work.TaggedHolder) b).value);
    }
}

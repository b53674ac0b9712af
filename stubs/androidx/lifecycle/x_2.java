// Stand-in for AndroidX lifecycle (androidx.lifecycle, obfuscated x_2): a kind-tagged Runnable; the kinds named here (20, a billing reconnection notice) have no work, as billing never connects.
package androidx.lifecycle;

public class x_2 implements Runnable {
    public final int a;
    public final Object b;

    public x_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {}
}

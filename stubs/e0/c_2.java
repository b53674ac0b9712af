// Stand-in for Compose's TextUnit (e0.c_2), in sp.
package e0;

public final class c_2 {
    public final long sp;

    public c_2(long sp) {
        this.sp = sp;
    }

    @Override
    public String toString() {
        // Gives 12sp; Compose's TextUnit holds a float and prints 12.0.sp.
        return sp + "sp";
    }
}

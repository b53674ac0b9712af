// Stand-in for AndroidX lifecycle (CreationExtras.Empty).
package extras;

public final class EmptyExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}

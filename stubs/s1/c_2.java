// Stand-in for Glance's Alignment (s1.c_2); d is Center.
package s1;

public final class c_2 {
    public static final c_2 d = new c_2();
}

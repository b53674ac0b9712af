// Stand-in for Google Mobile Ads: a shared component instance.
package w5;

public final class ComponentHolder {
    public static final ComponentHolder instance = new ComponentHolder();
}

// Stand-in for Glance's TextStyle (w1.f_2): colour, size and weight; the mask tells which were left at their defaults.
package w1;

public final class f_2 {
    public final x1.i color;
    public final e0.c_2 fontSize;
    public final b_2 fontWeight;

    /**
     * defaults is ignored, so masked fields keep the values passed rather than their defaults.
     */
    public f_2(x1.i color, e0.c_2 fontSize, b_2 fontWeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}

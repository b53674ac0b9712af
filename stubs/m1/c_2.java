// Stand-in for Glance's AppWidgetId (m1.c_2), the GlanceId of a placed widget.
package m1;

public final class c_2 {
    public final int a;

    public c_2(int appWidgetId) {
        this.a = appWidgetId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "AppWidgetId(" + a + ")";
    }
}

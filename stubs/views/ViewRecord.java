// Stand-in for Capacitor's splash screen: the shown splash view's record (its holder).
package views;

public class ViewRecord {
    public Object holder;
}

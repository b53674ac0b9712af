// Stand-in for AndroidX appcompat: one showing menu of a cascading popup.
package menu;

public class MenuInfo {
    public MenuModel menu;
}

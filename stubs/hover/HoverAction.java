// Stand-in for AndroidX appcompat: the delayed action for a hovered menu entry.
package hover;

import menu.MenuEntry;
import menu.MenuInfo;
import menu.MenuModel;

public final class HoverAction implements Runnable {
    public final Object listener;
    public final MenuInfo next;
    public final MenuEntry item;
    public final MenuModel menu;

    public HoverAction(Object listener, MenuInfo next, MenuEntry item, MenuModel menu) {
        this.listener = listener;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // The stand-in menus have no submenus to open.
    }
}

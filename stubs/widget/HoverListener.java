// Stand-in for AndroidX appcompat's menu hover listener.
package widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

public interface HoverListener {
    void schedulePost(MenuModel menu, MenuEntry item);

    void removeCallbacks(MenuModel menu, MenuItem item);
}

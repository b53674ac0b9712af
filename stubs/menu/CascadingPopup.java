// Stand-in for AndroidX appcompat's cascading menu popup: its handler and the menus showing, outermost first.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingPopup {
    public Handler handler;
    public final ArrayList showingMenus = new ArrayList();
}

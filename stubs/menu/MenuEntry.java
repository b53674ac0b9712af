// Stand-in for AndroidX appcompat's menu item.
package menu;

public class MenuEntry {
}

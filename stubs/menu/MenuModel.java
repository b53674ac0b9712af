// Stand-in for AndroidX appcompat's menu model.
package menu;

public class MenuModel {
}

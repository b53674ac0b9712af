// Stand-in for AndroidX fragment's dialog fragment: whether it shows as a dialog.
package fragments;

public class DialogScreen {
    public boolean showsDialog;
}

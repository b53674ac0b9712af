// Stand-in for AndroidX fragment's dialog fragment: whether it shows as a dialog, its view and its dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;

public class DialogFragment {
    public boolean showsDialog;
    public View view;
    public Dialog dialog;
}

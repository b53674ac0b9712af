// Stand-in for AndroidX emoji2's TextView helper: keeps the TextView it serves.
package text;

import android.widget.TextView;

public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}

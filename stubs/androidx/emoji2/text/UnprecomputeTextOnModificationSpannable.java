// Stand-in for AndroidX emoji2 (UnprecomputeTextOnModificationSpannable): a Spannable wrapper.
package androidx.emoji2.text;

import android.text.Spannable;

public class UnprecomputeTextOnModificationSpannable {
    public final Spannable text;

    public UnprecomputeTextOnModificationSpannable(Spannable text) {
        this.text = text;
    }

    /**
     * Writes straight through, unlike emoji2, which first copies precomputed text.
     */
    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

// Stand-in for a Kotlin stdlib text sequence: the text whose chars are walked.
package text;

public class TextSequence {
    public final CharSequence text;

    public TextSequence(CharSequence text) {
        this.text = text;
    }
}

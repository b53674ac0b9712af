// Stand-in for AndroidX emoji2 (EmojiProcessor.EmojiProcessCallback): told of each emoji found in a text.
package emoji;

public interface EmojiCallback {
    boolean handleSpan(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object getResult();
}

// Stand-in for AndroidX emoji2 (EmojiSpan): the span that draws one glyph.
package emoji;

public class EmojiSpan {
    public final EmojiGlyph glyph;

    public EmojiSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }
}

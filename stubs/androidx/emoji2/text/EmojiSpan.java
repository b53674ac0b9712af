// Stand-in for AndroidX emoji2 (EmojiSpan): the span that draws one glyph.
package androidx.emoji2.text;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public class EmojiSpan {
    public final TypefaceEmojiRasterizer glyph;

    public EmojiSpan(TypefaceEmojiRasterizer glyph) {
        this.glyph = glyph;
    }
}

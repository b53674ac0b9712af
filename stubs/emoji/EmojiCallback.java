// Stand-in for AndroidX emoji2 (EmojiProcessor.EmojiProcessCallback): told of each emoji found in a text.
package emoji;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface EmojiCallback {
    boolean handleSpan(CharSequence text, int start, int end, TypefaceEmojiRasterizer glyph);

    Object getResult();
}

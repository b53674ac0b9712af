// Stand-in for AndroidX emoji2 (TypefaceEmojiRasterizer): an emoji glyph and its flags.
package androidx.emoji2.text;

public class TypefaceEmojiRasterizer {
    public int flags;
}

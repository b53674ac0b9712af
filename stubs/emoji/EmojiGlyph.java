// Stand-in for AndroidX emoji2 (TypefaceEmojiRasterizer): an emoji glyph and its flags.
package emoji;

public class EmojiGlyph {
    public int flags;
}

// Stand-in for AndroidX emoji2 (EmojiCompat.SpanFactory): makes emoji spans.
package spans;

public class SpanMaker {
}

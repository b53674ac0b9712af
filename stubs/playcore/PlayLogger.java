// Stand-in for Play Core: its logger, with %s placeholders.
package playcore;

import android.util.Log;

public class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}

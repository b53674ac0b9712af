// Stand-in for AndroidX WebKit (androidx.webkit): the web-message listener.
package webkit;

import androidx.webkit.WebMessageCompat;

import android.net.Uri;
import android.webkit.WebView;

import app.bridge.ReplyProxy;

public interface MessageListener {
    void onMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}

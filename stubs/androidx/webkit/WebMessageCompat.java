// Stand-in for AndroidX WebKit (androidx.webkit): a web message with string or array-buffer data.
package androidx.webkit;

public final class WebMessageCompat {
    public final String data;
    public final byte[] arrayBuffer;

    public WebMessageCompat(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public WebMessageCompat(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}

// Stand-in for AndroidX WebKit (androidx.webkit): a web message with string or array-buffer data.
package webkit;

public final class WebMessage {
    public final String data;
    public final byte[] arrayBuffer;

    public WebMessage(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public WebMessage(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}

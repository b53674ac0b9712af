// Stand-in for Google Mobile Ads: told the outcome of a background ad init (a query info callback).
package adcallback;

public abstract class AdCallback {
    public void onSuccess(Object result) {
    }

    public void onFailure(String error) {
    }
}

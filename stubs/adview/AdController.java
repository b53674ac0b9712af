// Stand-in for Google Mobile Ads: a web-view ad (its listener, base URL, context and height).
package adview;

import android.content.Context;

import adclient.AdRemoteCallback;

public class AdController {
    public final Context context;
    public final String baseUrl;
    public AdRemoteCallback listener;
    public int adHeight;

    public AdController(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setAdHeight(int height) {
        adHeight = height;
    }
}

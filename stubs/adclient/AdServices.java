// Stand-in for Google Mobile Ads: its shared services.
package adclient;

import adutil.DisplayUtil;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final DisplayUtil displayUtil = new DisplayUtil();
}

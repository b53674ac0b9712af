// Stand-in for Google Mobile Ads: the callback of an ad load (AdLoadCallback).
package loading;

import errors.LoadError;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onFailure(LoadError error) {
    }
}

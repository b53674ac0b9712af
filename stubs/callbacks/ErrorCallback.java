// Stand-in for UMP consent (OnConsentFormDismissedListener / failure listener): told the form error.
package callbacks;

import ads.ErrorInfo;

public interface ErrorCallback {
    void onError(ErrorInfo error);
}

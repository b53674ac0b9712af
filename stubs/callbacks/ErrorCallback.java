// Stand-in for UMP consent (OnConsentFormDismissedListener / failure listener): told the form error.
package callbacks;

import com.google.android.ump.FormError;

public interface ErrorCallback {
    void onError(FormError error);
}

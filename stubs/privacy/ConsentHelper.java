// Stand-in for the Capacitor AdMob plugin: its consent executor, with the consent information.
package privacy;

import com.google.android.gms.internal.consent_sdk.a3_2;

public class ConsentHelper {
    public a3_2 consentInfo;

    public ConsentHelper(a3_2 consentInfo) {
        this.consentInfo = consentInfo;
    }
}

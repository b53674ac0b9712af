// Stand-in for the Capacitor AdMob plugin: builds the ad request for an ad call.
package adbuild;

import adcore.AdOptions;

import adrequest.AdRequestSpec;

public final class AdRequestSpecs {
    public static AdRequestSpec fromOptions(AdOptions options) {
        return new AdRequestSpec();
    }
}

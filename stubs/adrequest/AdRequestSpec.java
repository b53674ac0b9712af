// Stand-in for Google Mobile Ads: an ad request (AdRequest), built from the call's options.
package adrequest;

import testing.TestDevices;

public class AdRequestSpec extends TestDevices {
}

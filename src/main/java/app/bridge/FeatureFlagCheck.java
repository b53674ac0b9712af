/*
 * Reports whether a WebView feature can be used by combining the parent's base check with a
 * support-library feature test chosen by mode. Mode 0 also needs statics access and then asks the
 * provider whether multi-process is on. Every other mode only needs MULTI_PROFILE support.
 */
package app.bridge;

import androidx.webkit.WebViewFeature;

public final class FeatureFlagCheck extends WebFeature {
    public final int mode;

    public FeatureFlagCheck(int mode, String publicName, String internalName) {
        super(2, publicName, internalName);
        this.mode = mode;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = false;
        switch (mode) {
            case 0:
                if (super.isEnabled() && WebViewFeature.isFeatureSupported("MULTI_PROCESS")) {
                    // Statics access is checked only after both earlier conditions pass, so an
                    // unsupported statics path throws only when multi-process is otherwise
                    // reported as available.
                    if (!WebFeatures.staticsAccess.isEnabled()) {
                        throw WebFeatures.unsupported();
                    }
                    enabled = WebViewProviderHolder.providerFactory.getStatics().isMultiProcessEnabled();
                }
                return enabled;
            default:
                if (WebViewFeature.isFeatureSupported("MULTI_PROFILE") && super.isEnabled()) {
                    enabled = true;
                }
                return enabled;
        }
    }
}

package app.bridge;

import webkit.FeatureSupport;
import webkit.WebViewState;

public final class FeatureFlagCheck extends WebFeature {
    public final int mode;

    public FeatureFlagCheck(int mode, String str, String str2) {
        super(2, str, str2);
        this.mode = mode;
    }

    @Override
    public final boolean isEnabled() {
        int mode = this.mode;
        boolean enabled = false;
        switch (mode) {
            case 0:
                // All three checks are needed. A missing statics feature throws instead of
                // returning false.
                if (super.isEnabled() && FeatureSupport.isSupported("MULTI_PROCESS")) {
                    boolean initialized = WebViewState.initialized;
                    if (!WebFeatures.staticsAccess.isEnabled()) {
                        throw WebFeatures.unsupported();
                    }
                    enabled = WebViewProviderHolder.providerFactory.getStatics().isMultiProcessEnabled();
                }
                return enabled;
            default:
                // MULTI_PROFILE support is checked before the base feature.
                if (FeatureSupport.isSupported("MULTI_PROFILE") && super.isEnabled()) {
                    enabled = true;
                }
                return enabled;
        }
    }
}

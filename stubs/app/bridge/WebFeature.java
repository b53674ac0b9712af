// Stand-in for AndroidX WebKit (androidx.webkit): a feature, enabled when the WebView provider lists it.
package app.bridge;

import java.util.Arrays;

public class WebFeature {
    public final int kind;
    public final String publicName;
    public final String internalName;

    public WebFeature(int kind, String publicName, String internalName) {
        this.kind = kind;
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public boolean isEnabled() {
        // Only the provider's list counts here; AndroidX also accepts a feature the framework
        // supports.
        return Arrays.asList(WebViewProviderHolder.providerFactory.getSupportedFeatures()).contains(internalName);
    }
}

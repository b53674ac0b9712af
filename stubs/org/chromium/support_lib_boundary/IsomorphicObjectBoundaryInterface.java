// Stand-in for the Chromium WebView support-library boundary interfaces (org.chromium.support_lib_boundary).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerFactory);
}

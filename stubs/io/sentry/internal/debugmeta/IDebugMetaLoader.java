// Stand-in for Sentry (io.sentry.internal.debugmeta): loads the debug-meta properties files.
package io.sentry.internal.debugmeta;

import java.util.List;

public interface IDebugMetaLoader {
    List loadDebugMeta();
}

// Stand-in for Sentry's reflection serializer (JsonReflectionSerializer): an unknown object as a serializable value.
package io.sentry;

import io.sentry.ILogger;

public class JsonReflectionSerializer {
    public final int maxSize;
    public final int maxDepth;

    public JsonReflectionSerializer(int maxSize, int maxDepth) {
        this.maxSize = maxSize;
        this.maxDepth = maxDepth;
    }

    /** The object's text form. */
    public Object toSerializable(ILogger logger, Object obj) {
        // Always text here, and maxSize and maxDepth go unused; Sentry's serializer walks fields,
        // maps and collections.
        return String.valueOf(obj);
    }
}

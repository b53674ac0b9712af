// Stand-in for Google's transport runtime (datatransport): where and how an event goes (TransportContext).
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

import work.ContextBuilder;

/**
 * An event's backend, extras and priority; builder() presets DEFAULT priority.
 */
public class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        ContextBuilder builder = new ContextBuilder();
        builder.priority = Priority.DEFAULT;
        return builder;
    }
}

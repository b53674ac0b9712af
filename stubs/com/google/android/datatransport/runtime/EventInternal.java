// Stand-in for Google's transport runtime (datatransport): a stored event (EventInternal): name and metadata.
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

import builder.EventBuilder;

public class EventInternal {
    public final String name;
    public final Map<String, String> metadata = new HashMap<>();

    public EventInternal(String name) {
        this.name = name;
    }

    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.name = name;
        builder.metadata.putAll(metadata);
        return builder;
    }
}

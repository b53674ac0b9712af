// Stand-in for Google's transport runtime (datatransport): a stored event (EventInternal): name and metadata.
package store;

import java.util.HashMap;
import java.util.Map;

import builder.EventBuilder;

public class StoredEvent {
    public final String name;
    public final Map<String, String> metadata = new HashMap<>();

    public StoredEvent(String name) {
        this.name = name;
    }

    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.name = name;
        builder.metadata.putAll(metadata);
        return builder;
    }
}

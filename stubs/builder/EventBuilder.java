// Stand-in for Google's transport runtime (datatransport): the builder of a stored event, with its metadata.
package builder;

import java.util.HashMap;
import java.util.Map;

import store.StoredEvent;

public class EventBuilder {
    public String name;
    public final Map<String, String> metadata = new HashMap<>();

    public EventBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public StoredEvent build() {
        StoredEvent event = new StoredEvent(name);
        event.metadata.putAll(metadata);
        return event;
    }
}

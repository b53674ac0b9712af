// Stand-in for Google's transport runtime (datatransport): the builder of a stored event, with its metadata.
package builder;

import java.util.HashMap;
import java.util.Map;

import com.google.android.datatransport.runtime.EventInternal;

public class EventBuilder {
    public String name;
    public final Map<String, String> metadata = new HashMap<>();

    public EventBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public EventInternal build() {
        EventInternal event = new EventInternal(name);
        event.metadata.putAll(metadata);
        return event;
    }
}

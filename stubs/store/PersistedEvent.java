// Stand-in for Google's transport runtime (datatransport): an event with its row id and delivery context.
package store;

import transport.DeliveryContext;

public class PersistedEvent {
    public final long id;
    public final DeliveryContext context;
    public final StoredEvent event;

    public PersistedEvent(long id, DeliveryContext context, StoredEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}

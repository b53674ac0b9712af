/*
 * Wraps a payload as a value object whose priority is fixed at Priority.DEFAULT. Equality and
 * hashing therefore depend in effect only on the payload, while the text form shows both.
 */
package app.event;

import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.play_billing.o4_2;

public final class Event {
    public final o4_2 payload;

    public Event(o4_2 payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits to true; otherwise the other object must be an Event
        // with an equal payload.
        if (other != this) {
            if (other instanceof Event) {
                Event event = (Event) other;
                if (this.payload.equals(event.payload)) {
                    Priority priority = Priority.DEFAULT;
                    if (priority.equals(priority)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the payload hash with the default priority's hash, so events with equal payloads
        // hash alike.
        return (this.payload.hashCode() ^ 1000003 * 1000003) * 1000003 ^ Priority.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        Priority priority = Priority.DEFAULT;
        StringBuilder sb = new StringBuilder("Event{code=null, payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(priority);
        sb.append("}");
        return sb.toString();
    }
}

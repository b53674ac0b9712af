// Stand-in for Google's transport runtime (datatransport): builds a DeliveryContext.
package work;

import event.Priority;

import transport.DeliveryContext;

public class ContextBuilder {
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public ContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public DeliveryContext build() {
        return new DeliveryContext(backendName, extras, priority);
    }
}

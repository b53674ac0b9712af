// Stand-in for Google's transport runtime (datatransport): builds a TransportContext.
package work;

import com.google.android.datatransport.Priority;

import com.google.android.datatransport.runtime.TransportContext;

public class ContextBuilder {
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public ContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    /**
     * Unlike datatransport, a null backendName or priority is not rejected.
     */
    public TransportContext build() {
        return new TransportContext(backendName, extras, priority);
    }
}

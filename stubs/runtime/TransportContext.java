// Stand-in for datatransport's TransportContext: a backend name and a priority.
package runtime;

import com.google.android.datatransport.Priority;

/**
 * Keeps no extras bytes, unlike datatransport's TransportContext, which also carries them.
 */
public final class TransportContext {
    public final String backendName;
    public final Priority priority;

    public TransportContext(String backend, Priority priority) {
        this.backendName = backend;
        this.priority = priority;
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(this.backendName, priority);
    }

    @Override
    public String toString() {
        return "TransportContext(" + this.backendName + ", " + this.priority + ")";
    }
}

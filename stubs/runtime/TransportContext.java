// Stand-in for datatransport's TransportContext: a backend name and a priority.
package runtime;

import transport.Priority;

public final class TransportContext {
    public final String a;
    public final Priority b;

    public TransportContext(String backend, Priority priority) {
        this.a = backend;
        this.b = priority;
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(this.a, priority);
    }

    @Override
    public String toString() {
        return "TransportContext(" + this.a + ", " + this.b + ")";
    }
}

// Stand-in for datatransport's TransportImpl: a transport bound to its context.
package runtime;

public final class TransportImpl {
    public final TransportContext transportContext;

    public TransportImpl(TransportContext context) {
        this.transportContext = context;
    }
}

// Stand-in for the datatransport priming task: the transport to prime.
package reports;

public final class TransportInitializer {
    public final Object transport;

    public TransportInitializer(Object transport) {
        this.transport = transport;
    }
}

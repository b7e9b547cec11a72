// Stand-in for Guava's ListenableFuture.
package r5;

import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
}

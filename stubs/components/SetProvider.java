// Stand-in for Firebase components' LazySet: providers wait in a queue until the set's values exist.
package components;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetProvider {
    public volatile Set<Object> values = null;
    public volatile Set<Provider> providers = ConcurrentHashMap.newKeySet();
}

// Stand-in for Firebase components' OptionalProvider: a deferred provider handed once to the listener waiting for it.
package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class SingletonProvider {
    public static final Provider NOT_PROVIDED = new Provider() {
        @Override
        public Object get() {
            return null;
        }
    };
    public volatile Provider delegate;
    public Deferred.DeferredHandler listener;

    public SingletonProvider(Deferred.DeferredHandler listener) {
        this.listener = listener;
        this.delegate = NOT_PROVIDED;
    }
}

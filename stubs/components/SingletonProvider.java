// Stand-in for Firebase components' OptionalProvider: a deferred provider handed once to the listener waiting for it.
package components;

import inject.Provider;
import inject.ProviderListener;

public final class SingletonProvider {
    public static final Provider NOT_PROVIDED = new Provider() {
        @Override
        public Object get() {
            return null;
        }
    };
    public volatile Provider delegate;
    public ProviderListener listener;

    public SingletonProvider(ProviderListener listener) {
        this.listener = listener;
        this.delegate = NOT_PROVIDED;
    }
}

// Stand-in for a WorkManager constraint listener entry: keeps the last value and passes it to its callback.
package controllers;

import java.util.function.Consumer;

public final class ListenerEntry {
    public Object currentValue;
    public final Object callback;

    public ListenerEntry(Consumer<Object> callback) {
        this.callback = callback;
    }

    public void notifyCallback(Object callback, Object value) {
        ((Consumer<Object>) callback).accept(value);
    }
}

/*
 * Holds a dispatcher, a listener object and a state holder. The LazySupplier constructor fills all
 * three before registering an ErrorReporter2 with this. The other constructor sets listeners only,
 * leaving both volatile fields null.
 */
package unnamed;

import java.util.ArrayList;

public final class StateObserver {
    public volatile Object dispatcher;
    public final Object listeners;
    public volatile Object stateHolder;

    public StateObserver(LazySupplier lazySupplier) {
        SuggestionRequestAdapter adapter = new SuggestionRequestAdapter();
        BoundedQueue3 queue = new BoundedQueue3(7);
        this.dispatcher = adapter;
        this.listeners = new ArrayList();
        this.stateHolder = queue;
        lazySupplier.register(new ErrorReporter2(this));
    }

    public StateObserver(Object obj) {
        this.listeners = obj;
    }
}

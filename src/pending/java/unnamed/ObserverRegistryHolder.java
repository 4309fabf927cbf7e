/*
 * Singleton that builds one SpanBuilder and fills its fields: a new Object, a zero load state, the
 * flag set to false, an empty HashMap and CopyOnWriteArraySet, and an AtomicReference holding
 * initialState.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserverRegistryHolder {
    /**
     * Declared before INSTANCE so that it is already set when the constructor runs; swapping the
     * two lines would put null into the AtomicReference.
     */
    public static final QuirkSettings initialState = new QuirkSettings(true, null, null);
    public static final ObserverRegistryHolder INSTANCE = new ObserverRegistryHolder();
    public final SpanBuilder registry;

    public ObserverRegistryHolder() {
        SpanBuilder spanBuilder = new SpanBuilder(0);
        spanBuilder.builder = new Object();
        spanBuilder.loadState = 0;
        spanBuilder.instantAppsEnabled = false;
        spanBuilder.scratch = new HashMap();
        spanBuilder.bundle = new CopyOnWriteArraySet();
        spanBuilder.helper = new AtomicReference(initialState);
        this.registry = spanBuilder;
    }
}

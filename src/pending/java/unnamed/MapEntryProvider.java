/*
 * Pairs a key with a StateRegistry seeded from the map the store saved under that key, using a
 * DispatchingLambda over the store as callback; an absent key gives a null map.
 */
package unnamed;

import java.util.Map;

public final class MapEntryProvider {
    public final Object key;
    public final StateRegistry valueProvider;

    public MapEntryProvider(StateHolderStore store, Object key) {
        this.key = key;
        Map map = (Map) store.savedStates.get(key);
        DispatchingLambda callback = new DispatchingLambda(store, 11);
        CompositionLocalKey localRegistry = RegistryLocals.localRegistry;
        this.valueProvider = new StateRegistry(map, callback);
    }
}

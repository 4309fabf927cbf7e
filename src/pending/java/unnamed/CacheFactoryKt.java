/*
 * Helpers that build CallbackRegistry instances: create makes one from a lifecycle and an empty
 * fetcher map, and rememberCache keeps one across Compose recompositions, keyed by the inputs and
 * a string key, then rebinds its lifecycle on every call.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public abstract class CacheFactoryKt {
    public static final DerivedStateCache cache = new DerivedStateCache(new ValueSupplier2(27));

    public static CallbackRegistry create(Enablable lifecycle) {
        // The map is always empty, so the copy loop runs zero times and the registry receives an
        // empty mutable map.
        Map fetchers = MapsKt.emptyMap();
        fetchers.getClass();
        Map copy = new LinkedHashMap(MapsKt.mapCapacity(fetchers.size()));
        Iterator entries = fetchers.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Object key = entry.getKey();
            Collection list = (Collection) entry.getValue();
            copy.put(key, CollectionsKt.toMutableList(list));
        }
        Map copy2 = MapsKt.toMutableMap(copy);
        return new CallbackRegistry(lifecycle, copy2);
    }

    public static final CallbackRegistry rememberCache(Object[] inputs, String key, Enablable lifecycle, Composer2 composer2, int flags, int defaults) {
        // Bit 4 of defaults means no lifecycle was passed in, so
        // ConversationUseCase.contactSearchAdapter is used instead.
        if ((defaults & 4) != 0) {
            lifecycle = ConversationUseCase.contactSearchAdapter;
        }
        final Enablable lifecycle2 = lifecycle;
        final Object[] keys = Arrays.copyOf(inputs, inputs.length);
        // Recreate the factory when the lifecycle argument changed
        boolean changed = (((flags & 896) ^ 384) > 256 && composer2.changed(lifecycle2)) || (flags & 384) == 256;
        Object rememberedValue = composer2.rememberedValue();
        // The factory is rebuilt when the composer reports that the lifecycle changed or when
        // nothing was remembered yet; for example, (flags & 384) == 256 forces a rebuild without
        // asking the composer.
        if (changed || rememberedValue == ComposerEmpty.empty) {
            rememberedValue = new CacheKeyFactory2(lifecycle2, 2);
            composer2.updateRememberedValue(rememberedValue);
        }
        Function0 keyFactory = (Function0) rememberedValue;
        // Shifting by 3 and then masking with 896 moves bits 4 to 6 of flags into bits 7 to 9
        // before they are passed on; for example, flags 32 becomes 256.
        int shiftedFlags = flags << 3;
        CallbackRegistry callbackRegistry = (CallbackRegistry) UiHelpers2.rememberRetainedValue(keys, key, keyFactory, composer2, shiftedFlags & 896, 2);
        CallbackRegistry cacheWithLifecycle = callbackRegistry;
        Enablable lifecycle3 = lifecycle2;
        cacheWithLifecycle.getClass();
        lifecycle3.getClass();
        // The lifecycle is assigned on every call, so a retained registry always carries the
        // current lifecycle, not the one it was created with.
        cacheWithLifecycle.lifecycle = lifecycle3;
        return cacheWithLifecycle;
    }
}

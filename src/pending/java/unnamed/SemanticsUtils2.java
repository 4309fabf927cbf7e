/*
 * Compose semantics helpers: one copies a semantics property map into inspector properties keyed
 * by property name, and two append semantics modifier elements to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class SemanticsUtils2 {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final void putProperties(TaggedValue3 taggedValue3, SemanticsPropertyMap semanticsPropertyMap) {
        InspectorProperties lock = taggedValue3.lock;
        // The size falls back to 10 when the map is not a Collection, and capacity is at least 16;
        // for example, 30 entries give mapCapacity 41, above that floor.
        int length = CollectionsKt.collectionSizeOrDefault((Iterable<Map.Entry>) semanticsPropertyMap, 10);
        Map map = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(length), 16));
        for (Map.Entry entry : (Iterable<Map.Entry>) semanticsPropertyMap) {
            SemanticsPropertyKey key = (SemanticsPropertyKey) entry.getKey();
            Object value = entry.getValue();
            // Keys become their name strings, so two keys sharing a name keep only the later
            // value; LinkedHashMap keeps the original iteration order.
            Pair pair = TuplesKt.to(key.name, value);
            map.put(pair.getFirst(), pair.getSecond());
        }
        lock.put(map, "properties");
    }

    public static final ComposeModifier observeWith(ComposeModifier composeModifier, Function1 function1) {
        // Appends an ObserverElement wrapping the callback after the existing modifiers.
        return composeModifier.then(new ObserverElement(function1));
    }

    public static final ComposeModifier observeWithFlag(ComposeModifier composeModifier, boolean z, Function1 function1) {
        // Like observeWith, but appends a SemanticsNodeElement that also carries the boolean flag.
        return composeModifier.then(new SemanticsNodeElement(function1, z));
    }
}

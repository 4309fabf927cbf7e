/*
 * Selection3 holding a key, tags, values and labels, plus a value built on first access by
 * CachedQueryInitializer.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class CachedQuery extends Selection3 {
    public final Lazy cachedValue;
    public final String key;
    public final List<String> labels;
    public final Set<String> tags;
    public final List<? extends Object> values;

    public CachedQuery(String key, Set<String> tags, List<? extends Object> values, List<String> labels) {
        this.key = key;
        this.tags = tags;
        this.values = values;
        this.labels = labels;
        // In PUBLICATION mode several threads may run the initializer at once, but only the first
        // result to finish is kept and returned to every caller.
        this.cachedValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CachedQueryInitializer(this, 0));
    }
}

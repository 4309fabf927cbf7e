/*
 * Collects lazy-list content into an IntervalStore. The constructor runs the caller's function
 * with this builder, and each item or items call adds one LazyInterval covering a given count of
 * entries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyListBuilder extends androidx.compose.foundation.lazy.layout.b {
    public final IntervalStore intervals;

    public LazyListBuilder(Function1 function1) {
        // intervals is assigned before function1 runs, because the item and items calls that
        // function makes write into this store.
        IntervalStore intervalStore = new IntervalStore(7);
        this.intervals = intervalStore;
        function1.invoke(this);
    }

    public static void item(LazyListBuilder lazyListBuilder, Object key, Function3 content, int defaults) {
        ConstantKey noKey = null;
        // Bit 1 of defaults means no key was supplied, so the key is dropped and the interval gets
        // no key function.
        if ((defaults & 1) != 0) {
            key = null;
        }
        IntervalStore intervalStore = lazyListBuilder.intervals;
        ConstantKey keyFunction = key != null ? new ConstantKey(key, 1) : noKey;
        ConfigDispatcher configDispatcher = new ConfigDispatcher(21);
        DispatchFunction4 dispatchFunction4 = new DispatchFunction4(content, 7);
        androidx.compose.runtime.internal.a composableLambda = new androidx.compose.runtime.internal.a(-857469575, dispatchFunction4, true);
        // A single item is one interval of size 1
        intervalStore.add(1, new LazyInterval(keyFunction, configDispatcher, composableLambda));
    }

    public static void items(LazyListBuilder lazyListBuilder, int count, Function1 function1, androidx.compose.runtime.internal.a composableLambda, int defaults) {
        // Bit 2 of defaults drops function1; the content type always comes from
        // SwitchFunction4.defaultContentType.
        lazyListBuilder.addInterval(count, (defaults & 2) != 0 ? null : function1, SwitchFunction4.defaultContentType, composableLambda);
    }

    @Override
    public final IntervalStore b() {
        return this.intervals;
    }

    public final void addInterval(int count, Function1 function1, Function1 function2, androidx.compose.runtime.internal.a composableLambda) {
        this.intervals.add(count, new LazyInterval(function1, function2, composableLambda));
    }
}

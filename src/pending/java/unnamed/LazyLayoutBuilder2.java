/*
 * Lazy layout builder whose intervals holder exists before the constructor body runs, so both the
 * item provider and the passed block see it; b() returns that same holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyLayoutBuilder2 extends androidx.compose.foundation.lazy.layout.b {
    public final ColorHolder2 intervals = new ColorHolder2(7);
    public final MultiTypeComponent itemProvider;

    public LazyLayoutBuilder2(Function1 block) {
        this.itemProvider = new MultiTypeComponent(this.intervals, 3);
        block.invoke(this);
    }

    @Override // androidx.compose.foundation.lazy.layout.b
    public final ColorHolder2 b() {
        return this.intervals;
    }
}

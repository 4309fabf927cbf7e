/*
 * Holds three lazily built values, each made by its own LazyValueFactory on first access, and an
 * ObjectValueReader with every argument null. dispatchByOutput picks how to emit a formatting
 * block from a WhenToOutput value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.WhenToOutput;

public abstract class ObjectProvider {
    public static final Lazy lazyFirst = LazyKt.lazy(new LazyValueFactory(2));
    public static final Lazy lazySecond = LazyKt.lazy(new LazyValueFactory(3));
    public static final Lazy lazyThird = LazyKt.lazy(new LazyValueFactory(4));
    public static final ObjectValueReader emptyConfig = new ObjectValueReader(null, null, null, null);

    public static final void dispatchByOutput(TextSink sink, WhenToOutput output, Function1 block) {
        int ordinal = output.ordinal();
        // ordinal 0 outputs nothing
        if (ordinal != 0) {
            // Ordinal 2 runs the block directly on the sink.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    block.invoke(sink);
                    return;
                }
                // Any other ordinal ends in the no-branch-matched error.
                KotlinErrors.noWhenBranchMatched();
                return;
            }
            // Ordinal 1 wraps the block in an optional section with an empty string.
            FormatBuilders.optional(sink, "", new BlockAdapter(25, block));
        }
    }
}

/*
 * Deferred configuration step. Each invoke wraps the held SerializableState in a new
 * RemoveCallFilter, passes it to the block and returns Unit. All four kind branches run identical
 * code, so kind does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfigBuilderLambda implements Function0 {
    public final int kind;
    public final Function1 block;
    public final SerializableState builder;

    public ConfigBuilderLambda(Function1 function1, SerializableState serializableState, int i) {
        this.kind = i;
        this.block = function1;
        this.builder = serializableState;
    }

    @Override
    public final Object invoke() {
        RemoveCallFilter removeCallFilter;
        switch (this.kind) {
            case 0:
                // A fresh RemoveCallFilter is made on every invoke, so repeated calls hand the
                // block separate wrappers around the same builder.
                removeCallFilter = new RemoveCallFilter(this.builder);
                this.block.invoke(removeCallFilter);
                return Unit.INSTANCE;
            case 1:
                removeCallFilter = new RemoveCallFilter(this.builder);
                this.block.invoke(removeCallFilter);
                return Unit.INSTANCE;
            case 2:
                removeCallFilter = new RemoveCallFilter(this.builder);
                this.block.invoke(removeCallFilter);
                return Unit.INSTANCE;
            default:
                removeCallFilter = new RemoveCallFilter(this.builder);
                this.block.invoke(removeCallFilter);
                return Unit.INSTANCE;
        }
    }
}

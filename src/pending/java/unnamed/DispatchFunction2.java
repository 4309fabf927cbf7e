/*
 * Kotlin function object that forwards an IndexedMap to one of two WorkSpecDao methods for a fixed
 * Connection2 target. The kind fixed at construction picks the method: 0 calls apply and any other
 * value calls applyAlternate. The argument must be a non-null IndexedMap, and both paths return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public final WorkSpecDao owner;
    public final Connection2 target;

    public DispatchFunction2(WorkSpecDao owner, Connection2 target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Connection2 target = this.target;
        WorkSpecDao owner = this.owner;
        IndexedMap indexedMap = (IndexedMap)object;
        switch(kind) {
            case 0: {
                indexedMap.getClass();
                owner.apply(target, indexedMap);
                return Unit.INSTANCE;
            }
            default: {
                indexedMap.getClass();
                owner.applyAlternate(target, indexedMap);
                return Unit.INSTANCE;
            }
        }
    }
}

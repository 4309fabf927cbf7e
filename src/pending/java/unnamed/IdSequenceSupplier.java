/*
 * Supplies a fresh id from the owner's shared AtomicLong counter each time it is invoked and never
 * returns 0. kind selects a switch branch, and both branches draw from the same counter in the
 * same way.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public final class IdSequenceSupplier implements Function0 {
    public final int kind;
    public final ElapsedMillis owner;

    public IdSequenceSupplier(ElapsedMillis owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AtomicLong counter = owner.idCounter;
                long nextId;
                // zero is skipped so a returned id is never 0
                for (nextId = counter.getAndIncrement(); nextId == 0L; nextId = counter.getAndIncrement()) {
                }
                // The long is boxed to a Long because invoke returns Object.
                return nextId;
            }

            default: {
                AtomicLong counter = owner.idCounter;
                long nextId;
                for (nextId = counter.getAndIncrement(); nextId == 0L; nextId = counter.getAndIncrement()) {
                }
                return nextId;
            }
        }
    }
}

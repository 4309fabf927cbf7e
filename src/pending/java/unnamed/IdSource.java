/*
 * Generates identifiers in one of two modes chosen by kind: kind 1 counts up with an AtomicLong,
 * and other kinds hold a SecureRandom. nextId and nextLong2 both branch on kind to use whichever
 * generator the constructor stored.
 */
package unnamed;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public final class IdSource extends RandomIdGenerator {
    public final int kind;
    public final Serializable generator;

    public IdSource(boolean withClassName, int i) {
        super(withClassName);
        this.kind = i;
        switch (i) {
            case 1:
                // The counter starts at 0 and callers use incrementAndGet, so the first value is
                // 1, and concurrent callers never receive the same number.
                this.generator = new AtomicLong(0);
                break;
            default:
                try {
                    this.generator = new SecureRandom();
                } catch (Throwable th) {
                    throw new ExceptionInInitializerError(th);
                }

        }
    }

    @Override
    public GeneratedId nextId() {
        switch (kind) {
            case 1:
                AtomicLong atomicLong = (AtomicLong) generator;
                return Ids.of(atomicLong.incrementAndGet());
            default:
                return super.nextId();
        }
    }

    @Override
    public final long nextLong2() {
        Random random;
        long nextLong;

        switch (this.kind) {
            case 0:
                // Retry until the positive part is non-zero
                do {
                    random = (SecureRandom) this.generator;
                    nextLong = random.nextLong();
                } while ((nextLong & Long.MAX_VALUE) == 0);
                // Masking clears the sign bit; Long.MIN_VALUE, for instance, masks to 0 and is
                // drawn again, so results fall in 1 to Long.MAX_VALUE.
                return nextLong & Long.MAX_VALUE;
            default:
                AtomicLong atomicLong = (AtomicLong) generator;
                return atomicLong.incrementAndGet();
        }

    }
}

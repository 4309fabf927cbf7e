/*
 * Random id source whose nextLong2 draws from ThreadLocalRandom in [0, Long.MAX_VALUE) and adds 1,
 * so results run from 1 to Long.MAX_VALUE and are never zero or negative.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomLongGenerator extends RandomIdGenerator {
    public RandomLongGenerator(boolean z) {
        super(z);
    }

    @Override // unnamed.RandomIdGenerator
    public final long nextLong2() {
        return ThreadLocalRandom.current().nextLong(0L, Long.MAX_VALUE) + 1;
    }
}

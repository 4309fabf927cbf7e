/*
 * Pairs a CounterSource with an AtomicInteger count that starts at zero and allows atomic updates
 * from several threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder2 {
    public final CounterSource source;
    public final AtomicInteger count;

    public CounterHolder2(CounterSource counterSource) {
        AtomicInteger atomicInteger = new AtomicInteger(0);
        this.source = counterSource;
        this.count = atomicInteger;
    }
}

/*
 * Holds an empty concurrent deque, a memory mode and an HttpCallFuture supplied by the caller.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;

import java.util.concurrent.ConcurrentLinkedDeque;

public final class BufferPool {
    public final ConcurrentLinkedDeque buffers;
    public final MemoryMode memoryMode;
    public final HttpCallFuture buffer;

    public BufferPool(HttpCallFuture pool, int kind) {
        // Every branch of the switch assigns the same three values, so any kind, including values
        // other than 1 and 2, yields an empty deque, REUSABLE_DATA and the given pool.
        MemoryMode mode = MemoryMode.REUSABLE_DATA;
        switch (kind) {
            case 1:
                // Each instance gets its own deque, which ConcurrentLinkedDeque lets several
                // threads add to and remove from without external locking.
                this.buffers = new ConcurrentLinkedDeque<>();
                this.memoryMode = mode;
                this.buffer = pool;
                return;
            case 2:
                this.buffers = new ConcurrentLinkedDeque<>();
                this.memoryMode = mode;
                this.buffer = pool;
                return;
            default:
                this.buffers = new ConcurrentLinkedDeque<>();
                this.memoryMode = mode;
                this.buffer = pool;
                return;
        }
    }
}

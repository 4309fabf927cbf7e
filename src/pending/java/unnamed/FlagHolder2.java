/*
 * Base class holding a thread-safe bit set in an AtomicInt. It offers a test for any bit of a mask
 * and a lock-free compare-and-set loop that adds bits.
 */
package unnamed;

import androidx.compose.runtime.internal.AtomicInt;

public abstract class FlagHolder2 implements NodeSource {
    public final AtomicInt flags;

    public FlagHolder2() {
        this.flags = new AtomicInt(0);
    }

    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        while(true) {
            AtomicInt atomicFlags = this.flags;
            int current = atomicFlags.get();
            // If any bit of flag is already set, the call returns unchanged. For example, flags
            // 0b0100 with addFlag(0b0110) stay 0b0100. A failed compareAndSet rereads and retries.
            if((current & flag) == 0) {
                if(atomicFlags.compareAndSet(current, flag | current)) {
                    break;
                }
                continue;
            }
            return;
        }
    }
}

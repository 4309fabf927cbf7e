/*
 * Pairs a fixed pool and slot array with a state field that starts at 0.
 */
package unnamed;

public final class RegistrySlot {
    public final ObjectPool header;

    public final SlotEntry[] slots;

    /**
     * Marked volatile so a write from one thread is seen by reads on other threads.
     */
    public volatile int state;

    public RegistrySlot(ObjectPool h, SlotEntry[] s) {
        header = h;
        slots = s;
        state = 0;
    }
}

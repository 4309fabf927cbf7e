/*
 * A reusable buffer built from growable int and object stacks, a slot-indexed cache of remembered
 * objects, and two queues of pending actions. Values are written in order and later read back from
 * independent read indices that start at zero. reset rewinds all stacks and pool chunk indices,
 * nulls the used object slots, and passes each queued item to its queue's consumer, dispose
 * actions before clear actions. The remembered cache survives reset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class SlotTableBuffer
{
    public final PooledQueue clearActions;
    public final PooledQueue disposeActions;
    public final GrowableBuffer intPool;
    public final GrowableBuffer objectPool;
    public Object[] rememberedObjects;
    public int intReadIndex = 0;
    public int intWriteIndex = 0;
    /**
     * Starts at 16 entries and doubles when full. Slots below intWriteIndex are allocated.
     */
    public int[] intStack = new int[16];
    public int objectReadIndex = 0;
    public int objectWriteIndex = 0;
    public Object[] objectStack = new Object[16];

    /**
     * Doubling at capacity keeps appends amortized constant. For example, the 17th push grows 16
     * slots to 32.
     */
    public final void pushObject(Object obj) {
        final int i = this.objectWriteIndex;
        Object[] objArr = this.objectStack;
        if (i == objArr.length) {
            final Object[] array = new Object[objArr.length * 2];
            System.arraycopy(objArr, 0, array, 0, objArr.length);
            this.objectStack = array;
        }
        this.objectStack[this.objectWriteIndex++] = obj;
    }

    /**
     * Reserves the next int slot and returns its index without setting its value. After a reset,
     * the slot may still hold an earlier value.
     */
    public final int allocateInt() {
        final int i = this.intWriteIndex;
        int[] intStack = this.intStack;
        if (i == intStack.length) {
            final int[] array = new int[intStack.length * 2];
            System.arraycopy(intStack, 0, array, 0, intStack.length);
            this.intStack = array;
        }
        return this.intWriteIndex++;
    }

    /**
     * Reads in the same order as pushes. Entries past objectWriteIndex are null.
     */
    public final Object readObject(Class type) {
        return type.cast(this.objectStack[this.objectReadIndex++]);
    }

    // Returns the cached value for the scope's slot, creating it from the supplier on first use
    public final Object rememberCached(ScopeState scopeState, Supplier initializer) {
        final int index = scopeState.slotIndex;
        Object[] remembered = this.rememberedObjects;
        // The array doubles when the slot index is past its end. For example, slot 20 with length
        // 16 grows it to 32.
        if (index >= remembered.length) {
            final Object[] array = new Object[remembered.length * 2];
            System.arraycopy(remembered, 0, array, 0, remembered.length);
            this.rememberedObjects = array;
        }
        Object cached = this.rememberedObjects[index];
        // A null entry means not yet created. A supplier that returns null is called again on the
        // next lookup.
        if (cached == null) {
            Object created = initializer.get();
            this.rememberedObjects[index] = created;
            return created;
        }
        return cached;
    }

    public final int readInt() {
        return this.intStack[this.intReadIndex++];
    }

    public final void reset() {
        this.intReadIndex = 0;
        this.intWriteIndex = 0;
        // Clearing only the used object slots drops their references. Int slots are only rewound.
        for (int i = 0; i < this.objectWriteIndex; ++i) {
            this.objectStack[i] = null;
        }
        this.objectReadIndex = 0;
        this.objectWriteIndex = 0;
        this.objectPool.chunkIndex = 0;
        this.intPool.chunkIndex = 0;
        // Each item up to queueIndex goes to that queue's consumer. Afterwards the index is
        // rewound and the list is left in place.
        for (int i2 = 0; i2 < this.disposeActions.queueIndex; ++i2) {
            ((Consumer) this.disposeActions.dispatcher).accept(((ArrayList) this.disposeActions.queue).get(i2));
        }
        this.disposeActions.queueIndex = 0;
        // Clear actions always run after every dispose action has run.
        for (int i3 = 0; i3 < this.clearActions.queueIndex; ++i3) {
            ((Consumer) this.clearActions.dispatcher).accept(((ArrayList) this.clearActions.queue).get(i3));
        }
        this.clearActions.queueIndex = 0;
    }

    public SlotTableBuffer() {
        this.objectPool = new GrowableBuffer(16);
        this.intPool = new GrowableBuffer(8);
        this.disposeActions = new PooledQueue(new DefaultValueSupplier(3), new ClearConsumer(1));
        this.clearActions = new PooledQueue(new DefaultValueSupplier(4), new ClearConsumer(2));
        this.rememberedObjects = new Object[16];
        this.enabled = true;
        this.clock = DefaultClockSource.INSTANCE;
    }

    public final boolean enabled;
    public final ClockSource clock;
    public static final AtomicInteger idCounter = new AtomicInteger();

}

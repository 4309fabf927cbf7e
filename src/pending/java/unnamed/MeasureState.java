/*
 * Keeps a lazy layout's per-item slot array in step with the latest measurement. remeasure derives
 * an offset from the measurable's first offset and calls measureItems. measureItems records the
 * viewport, span, timestamp, depth and column count, then resizes the slot array and fills it.
 * Slots are reused by index, created for SlotHolder items, and given d() when their item is gone
 * or the list shrinks.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

public final class MeasureState {
    public final androidx.compose.foundation.lazy.layout.e itemProvider;
    public androidx.compose.foundation.lazy.layout.c[] slots;
    public int spanCount2;
    public Constraints3 spanCount;
    public int viewportHeight;
    public int viewportWidth;
    public int policy;
    public int scrollOffset;

    public MeasureState(androidx.compose.foundation.lazy.layout.e itemProvider) {
        this.itemProvider = itemProvider;
        // Slots start from SlotDefaults.initialSlots and policy starts at 1 until the first
        // measurement overwrites them.
        this.slots = SlotDefaults.initialSlots;
        this.policy = 1;
    }

    public static void remeasure(MeasureState measureState, Measurable measurable, CoroutineScope coroutineScope, GraphicsLayerHolder ultimateParentResolver, int viewportWidth, int viewportHeight) {
        measureState.itemProvider.getClass();
        int mainAxisOffset;
        // The packed long holds two 32-bit halves. An empty measurable takes the high half, and
        // otherwise the low half is used. For 0x0000000A00000014 that gives 10 or 20.
        long offset = measurable.getOffset(0);
        if (measurable.isEmpty()) {
            mainAxisOffset = (int) (offset >> 32);
        } else {
            mainAxisOffset = (int) (offset & 4294967295L);
        }
        measureState.measureItems(measurable, coroutineScope, ultimateParentResolver, viewportWidth, viewportHeight, mainAxisOffset);
    }

    public final void measureItems(Measurable measurable, CoroutineScope coroutineScope, GraphicsLayerHolder ultimateParentResolver, int viewportWidth, int viewportHeight, int maxSpan) {
        androidx.compose.foundation.lazy.layout.c[] currentSlots = this.slots;
        int length = currentSlots.length;
        int i = 0;
        // the viewport size is only taken over while no slot has its g flag set
        while (true) {
            if (i >= length) {
                this.viewportWidth = viewportWidth;
                this.viewportHeight = viewportHeight;
                break;
            }
            androidx.compose.foundation.lazy.layout.c currentSlot = currentSlots[i];
            if (currentSlot != null && currentSlot.g) {
                break;
            }
            i++;
        }

        // Slots from the new size up to the old length are about to be cut off, so each non-null
        // one gets d() first. With 5 slots and a size of 3, indexes 3 and 4 are handled.
        int size = measurable.getSize();
        int length2 = this.slots.length;
        while (true) {
            if (size >= length2) {
                break;
            }
            androidx.compose.foundation.lazy.layout.c[] slotArray = this.slots;
            androidx.compose.foundation.lazy.layout.c staleSlot = slotArray[size];
            if (staleSlot != null) {
                staleSlot.d();
            }
            size++;
        }
        if (this.slots.length != measurable.getSize()) {
            // copyOf truncates or pads with nulls, so growing from 3 to 5 adds two empty slots for
            // the loop below to fill.
            this.slots = Arrays.copyOf(this.slots, measurable.getSize());
        }
        long timestamp = measurable.getTimestamp();
        this.spanCount = new Constraints3(timestamp);
        // The offset computed in remeasure arrives here as maxSpan and is stored in spanCount2.
        this.spanCount2 = maxSpan;
        this.scrollOffset = measurable.getDepth();
        this.policy = measurable.getColumnCount();
        int size3 = measurable.getSize();
        for (int index = 0; index < size3; index++) {
            Object item = measurable.getItem(index);
            SlotHolder slotHolder = item instanceof SlotHolder ? (SlotHolder) item : null;
            // An item that is not a SlotHolder keeps no slot at its index; an existing slot there
            // gets d() before it is cleared.
            if (slotHolder == null) {
                androidx.compose.foundation.lazy.layout.c[] slotArray = this.slots;
                androidx.compose.foundation.lazy.layout.c oldSlot = slotArray[index];
                if (oldSlot != null) {
                    oldSlot.d();
                }
                this.slots[index] = null;
            } else {
                androidx.compose.foundation.lazy.layout.c[] slotArray = this.slots;
                androidx.compose.foundation.lazy.layout.c slot = slotArray[index];
                // An existing slot at the same index is reused, and only the three values from the
                // SlotHolder are refreshed.
                if (slot == null) {
                    slot = new androidx.compose.foundation.lazy.layout.c(coroutineScope, ultimateParentResolver, new IndexedLambda(this.itemProvider, 11));
                    this.slots[index] = slot;
                }
                slot.d = slotHolder.firstSlot;
                slot.e = slotHolder.secondSlot;
                slot.f_2 = slotHolder.thirdSlot;
            }
        }
    }
}

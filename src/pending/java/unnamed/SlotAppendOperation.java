/*
 * Appends one value as a new slot at the end of the data of the group that an anchor points to.
 * The writer's current slot position is adjusted so it still refers to the same slot after the
 * insert. A value that implements ComposeNodeLifecycleCallback is also added to the remembered
 * values and to the tracker before it is inserted.
 */
package unnamed;

public final class SlotAppendOperation extends BaseRenderer {
    public static final SlotAppendOperation INSTANCE = new SlotAppendOperation(0, 2, 1);

    @Override
    public final void execute(DrawContext command, Canvas2 canvas, OperationContext effect, OperationState state, ItemSource3 _anchors) {
        Anchor anchor = (Anchor) command.getObject(0);
        Object value = command.getObject(1);
        if (value instanceof ComposeNodeLifecycleCallback) {
            ComposeNodeLifecycleCallback callback = (ComposeNodeLifecycleCallback) value;
            state.rememberedValues.add(callback);
            state.trackedValues.track(callback);
        }
        // Appending is meant to happen outside an insert, so a nonzero insertCount is reported
        // through Logger2.error.
        if (effect.insertCount != 0) {
            Logger2.error("Can only append a slot if not current inserting");
        }
        // Saves the cursor so it can be restored after insertSlots moves it.
        int currentSlot = effect.currentSlot;
        int currentSlotEnd = effect.currentSlotEnd;
        int group = effect.anchorIndex(anchor);
        int[] groups = effect.groups;
        // The data start of the next group is where this group's data ends, so the new slot goes
        // last in the group.
        int slot = effect.dataIndex(effect.groupIndexToAddress(group + 1), groups);
        // insertSlots inserts at the current slot, which is why the cursor is moved to the
        // insertion point first.
        effect.currentSlot = slot;
        effect.currentSlotEnd = slot;
        effect.insertSlots(1, group);
        // A saved cursor at or after the insertion point shifts by one so it keeps pointing at the
        // same value. For example, a cursor at 7 with an insert at 5 becomes 8.
        if (currentSlot >= slot) {
            currentSlot++;
            currentSlotEnd++;
        }
        effect.slots[slot] = value;
        effect.currentSlot = currentSlot;
        effect.currentSlotEnd = currentSlotEnd;
    }

    public SlotAppendOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

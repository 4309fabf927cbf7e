/*
 * Grid layout base that also keeps the root SlotHost it was built with in its own field,
 * _hostSlot.
 */
package unnamed;

public final class TrackedSlotHolder extends GridLayoutBase {
    public final SlotHost _hostSlot;

    public TrackedSlotHolder(SlotHost _root, int parentIndent, int indent, LazyGridItemFactory childrenFactory, PagedItemList items) {
        super(_root, parentIndent, indent, childrenFactory, items);
        _hostSlot = _root;
    }
}

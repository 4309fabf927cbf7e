package unnamed;

import java.util.ArrayList;

import kotlin.collections.AbstractList;

public final class ItemSnapshotSublist extends AbstractList {
    public final int startPadding;
    public final int endPadding;
    public final ArrayList items;

    public ItemSnapshotSublist(ArrayList items, int startPadding, int endPadding) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.items = items;
    }

    /**
     * Index i maps to items.get(i - startPadding). For example, with startPadding 2 and three
     * items, index 3 reads items.get(1). Padding slots yield null.
     */
    @Override
    public Object get(int i) {
        int start = this.startPadding;
        if (i < 0 || i >= start) {
            if (i < this.items.size() + start && start <= i) {
                return this.items.get(i - start);
            }
            int itemsEnd = this.items.size() + start;
            if (i >= size() || itemsEnd > i) {
                StringBuilder sb = TextHelpers.buildIntString(i, "Illegal attempt to access index ", " in ItemSnapshotList of size ");
                UnreachableGuard.appendSize(size(), sb);
                return null;
            }
        }
        return null;
    }

    @Override
    public int getSize() {
        // Both paddings count toward the size. For example, 2 + 3 items + 1 = 6.
        return this.items.size() + this.startPadding + this.endPadding;
    }
}

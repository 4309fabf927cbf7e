/*
 * Lazily looks up a neighbour of one position in an ItemHolder's items and returns the element
 * before or after it as a TimestampedEntity, or null at either end.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AdjacentItemProvider implements Function0 {
    public final int kind;
    public final int index;
    public final ItemHolder owner;

    public AdjacentItemProvider(int index, ItemHolder itemHolder, int kind) {
        this.kind = kind;
        this.index = index;
        this.owner = itemHolder;
    }

    // Kind 0 yields the previous item, any other kind the next one.
    @Override
    public final Object invoke() {
        TimestampedEntity timestampedEntity = null;
        switch (this.kind) {
            case 0:
                int current = this.index;
                // Index 0 has no previous item, so the result stays null.
                if (current > 0) {
                    timestampedEntity = (TimestampedEntity) this.owner.items.getItemAt(current - 1);
                    break;
                }
                break;
            default:
                int position = this.index;
                ItemHolder itemHolder = this.owner;
                // Stops at the last position: with 3 items, index 2 fails 2 < 2 and yields null,
                // while index 1 yields the item at 2.
                if (position < itemHolder.items.size() - 1) {
                    timestampedEntity = (TimestampedEntity) itemHolder.items.getItemAt(position + 1);
                    break;
                }
                break;
        }
        return timestampedEntity;
    }
}

/*
 * Holds a list and hands out a new ListItemSource over it, as either an Emitter or an ItemSource.
 * Mode 2 rejects a null list, other modes store what is passed, and the no-arg constructor leaves
 * items null.
 */
package unnamed;

import java.util.List;

public final class ListDataSource implements ItemSourceProvider {
    public List items;

    public ListDataSource(int i, List list) {
        switch (i) {
            case 2:
                list.getClass();
                this.items = list;
                break;
            default:
                this.items = list;
                break;
        }
    }

    @Override // unnamed.ItemSourceProvider
    public Emitter asEmitter() {
        return new ListItemSource(this.items);
    }

    @Override // unnamed.ItemSourceProvider
    public ItemSource asItemSource() {
        return new ListItemSource(this.items);
    }

    public ListDataSource() {
    }
}

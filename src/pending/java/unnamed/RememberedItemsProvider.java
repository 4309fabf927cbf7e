/*
 * Returns the list given at construction, and along the way remembers an ItemsHolder in the
 * composer slot inside its own group.
 */
package unnamed;

import java.util.List;

public final class RememberedItemsProvider implements ListResolver {
    public final List values;
    public final VisibilityCallback itemsFactory;

    public RememberedItemsProvider(List list, VisibilityCallback callback) {
        this.values = list;
        this.itemsFactory = callback;
    }

    @Override
    public final List listFor(ComposerHandle $composer) {
        $composer.startGroup(18882916);
        Object it = $composer.rememberedValue();
        // The holder is built from itemsFactory only while the slot still holds the empty marker;
        // later calls reuse it.
        if (it == SlotMarkers.EMPTY) {
            it = new ItemsHolder(this.itemsFactory);
            $composer.updateRememberedValue(it);
        }
        ItemsHolder holder = (ItemsHolder) it;
        $composer.endGroup(false);
        return this.values;
    }
}

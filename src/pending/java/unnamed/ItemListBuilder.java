/*
 * Builds a read-only one-element list holding a CallSourceItem made from an ItemSource, with title
 * and subtitle joined into its first argument.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ItemListBuilder {
    public static final List buildItemList(ItemSource itemSource) {
        itemSource.getClass();
        List list = CollectionsKt.createListBuilder();
        list.add(new CallSourceItem(StringBuilders.join(itemSource.title, itemSource.subtitle), itemSource.title, null, null, null, "", null, DefaultAccount.INSTANCE.value, itemSource.subtitle));
        return CollectionsKt.build(list);
    }
}

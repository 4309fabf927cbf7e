package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection set for a pinned item, listing its id and its isPinned boolean flag.
 */
public abstract class PinnedItemSchema {

    public static final List fields;

    static {
        ResponseField[] fieldArray = new ResponseField[2];
        fieldArray[0] = new ResponseField(
                "id",
                new DelegatingTypeAdapter(IdFieldHolder.idField),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
        fieldArray[1] = new ResponseField(
                "isPinned",
                new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );

        // The list keeps the order id, then isPinned.
        fields = CollectionsKt.listOf(fieldArray);
    }
}

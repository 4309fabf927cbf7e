package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactTemplateMultiSelectItemsHolder {
    public static final SchemaObjectType type;

    static {
        List list = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        // Only one related type is listed, and the first list stays empty.
        List list2 = CollectionsKt.listOf(ContactTemplateItemInterface.type);
        type = new SchemaObjectType("ContactTemplateMultiSelectItem", list, list2);
    }
}

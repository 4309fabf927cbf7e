/*
 * Builds, once at class load, a shared Apollo object-type descriptor named
 * ContactTemplateMultiSelectItem whose second list argument holds only TemplateUrlItemType.type.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactTemplateMultiSelectItemsHolder {
    public static final ObjectType type;

    static {
        List list = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List list2 = CollectionsKt.listOf(TemplateUrlItemType.type);
        type = new ObjectType("ContactTemplateMultiSelectItem", list, list2, CollectionsKt.emptyList());
    }
}

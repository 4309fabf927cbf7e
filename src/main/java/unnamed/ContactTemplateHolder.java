/*
 * Creates one Apollo ObjectType named "ContactTemplateUrlItem" at class load; its third
 * constructor list holds TemplateUrlItemType.INSTANCE and the other three lists are empty.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactTemplateHolder {
    public static final ObjectType contactTemplateUrlItem;

    static {
        List emptyList1 = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List listOfUrl = CollectionsKt.listOf(TemplateUrlItemType.INSTANCE);
        listOfUrl.getClass();
        contactTemplateUrlItem = new ObjectType("ContactTemplateUrlItem", emptyList1, listOfUrl, CollectionsKt.emptyList());
    }
}

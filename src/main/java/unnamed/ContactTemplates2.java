/*
 * Holds one shared Apollo ObjectType constant named ContactTemplateDateItem, built from two empty
 * lists and a list holding TemplateUrlItemType.ITEM.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ContactTemplates2 {
    public static final ObjectType CONTACT_TEMPLATE_DATE_ITEM = new ObjectType("ContactTemplateDateItem",
            CollectionsKt.emptyList(),
            CollectionsKt.listOf(TemplateUrlItemType.ITEM), CollectionsKt.emptyList());
}

/*
 * Holds the schema object type ContactTemplateBooleanItem, built once in the static initializer
 * with no key fields and TemplateUrlItemType.TYPE as its only interface.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactTemplates {

    public static final ObjectType CONTACT_TEMPLATE_BOOLEAN_ITEM;

    static {
        List keyFields = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        final List interfaces = CollectionsKt.listOf(TemplateUrlItemType.TYPE);
        interfaces.getClass();
        CONTACT_TEMPLATE_BOOLEAN_ITEM = new ObjectType("ContactTemplateBooleanItem", keyFields, interfaces, CollectionsKt.emptyList());
    }
}

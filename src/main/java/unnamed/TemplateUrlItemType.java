package unnamed;

import com.apollographql.apollo.api.InterfaceType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's ContactTemplateItem interface, which the contact template's item types
 * (ContactTemplateStringItem, ContactTemplateUrlItem, ...) implement and its `items` list holds.
 */
public abstract class TemplateUrlItemType {
    public static final InterfaceType type = new InterfaceType("ContactTemplateItem", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    /** The same type, under the names the type holders also read it by. */
    public static final InterfaceType INSTANCE = type;
    public static final InterfaceType TYPE = type;
    public static final InterfaceType ITEM = type;
}

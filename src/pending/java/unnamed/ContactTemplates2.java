package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ContactTemplates2 {
    /**
     * Static GraphQL type entry whose second list holds TemplateUrlItemType.ITEM.
     */
    public static final GraphQLObjectType CONTACT_TEMPLATE_DATE_ITEM = new GraphQLObjectType("ContactTemplateDateItem",
            CollectionsKt.emptyList(),
            CollectionsKt.listOf(TemplateUrlItemType.ITEM));
}

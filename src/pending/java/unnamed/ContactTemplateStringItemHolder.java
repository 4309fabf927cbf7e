package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type ContactTemplateStringItem. It has no key fields and implements only
 * TemplateUrlItemType.
 */
public abstract class ContactTemplateStringItemHolder {
   public static final GraphQLObjectType contactTemplateStringItem;

   static {
      List keyFields = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      List interfaces = CollectionsKt.listOf(TemplateUrlItemType.type);
      contactTemplateStringItem = new GraphQLObjectType("ContactTemplateStringItem", keyFields, interfaces);
   }
}

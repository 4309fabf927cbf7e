/*
 * Builds the static ObjectType for ContactTemplateStringItem once, when the class loads. It has no
 * key fields, TemplateUrlItemType.type as its single interface and an empty last list.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactTemplateStringItemHolder {
   public static final ObjectType contactTemplateStringItem;

   static {
      List keyFields = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      List interfaces = CollectionsKt.listOf(TemplateUrlItemType.type);
      contactTemplateStringItem = new ObjectType("ContactTemplateStringItem", keyFields, interfaces, CollectionsKt.emptyList());
   }
}

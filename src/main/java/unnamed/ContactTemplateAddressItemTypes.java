/*
 * Builds the Apollo object type ContactTemplateAddressItem once, at class load, with no key
 * fields, declaring that it implements the type held in TemplateUrlItemType.type.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactTemplateAddressItemTypes {
   public static final ObjectType contactTemplateAddressItemType;

   static {
      List keyFields = CollectionsKt.emptyList();
      CollectionsKt.emptyList();
      List implementedTypes = CollectionsKt.listOf(TemplateUrlItemType.type);
      contactTemplateAddressItemType = new ObjectType("ContactTemplateAddressItem", keyFields, implementedTypes, CollectionsKt.emptyList());
   }
}

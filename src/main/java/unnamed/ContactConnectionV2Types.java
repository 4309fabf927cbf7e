/*
 * Holds a single ObjectType for ContactConnectionV2, created once in the static initializer with
 * empty interface and key-field lists and an empty final list.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactConnectionV2Types {
   public static final ObjectType contactConnectionV2Type;

   static {
      List interfaces = CollectionsKt.emptyList();
      List keyFields = CollectionsKt.emptyList();
      contactConnectionV2Type = new ObjectType("ContactConnectionV2", interfaces, keyFields, CollectionsKt.emptyList());
   }
}

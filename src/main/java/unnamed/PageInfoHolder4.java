/*
 * Builds, once at class load, the GraphQL object type named PageInfo with all three list arguments
 * empty; PAGE_INFO is that single shared instance.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PageInfoHolder4 {
   public static final ObjectType PAGE_INFO;

   static {
      List variablesList =  CollectionsKt.emptyList();
      List implementations =  CollectionsKt.emptyList();

      PAGE_INFO = new ObjectType("PageInfo", variablesList, implementations, CollectionsKt.emptyList());
   }
}

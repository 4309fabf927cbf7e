package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SearchUserFacetHolder {
   public static final ObjectType searchUserFacet;

   static {
      List emptyList = CollectionsKt.emptyList();
      List emptyList2 = CollectionsKt.emptyList();
      // A type descriptor identified only by its name, with both lists passed empty.
      searchUserFacet = new ObjectType("SearchUserFacet", emptyList, emptyList2, CollectionsKt.emptyList());
   }
   /** The same type, under the name some schema tables read it by. */
   public static final ObjectType type = searchUserFacet;
}

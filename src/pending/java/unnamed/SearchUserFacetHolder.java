package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SearchUserFacetHolder {
   public static final GraphQLObjectType searchUserFacet;

   static {
      List emptyList = CollectionsKt.emptyList();
      List emptyList2 = CollectionsKt.emptyList();
      // A type descriptor identified only by its name, with both lists passed empty.
      searchUserFacet = new GraphQLObjectType("SearchUserFacet", emptyList, emptyList2);
   }
}

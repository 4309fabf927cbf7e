package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemEdgeType {
   public static final GraphQLObjectType CONTACT_ITEM_EDGE_TYPE;

   static {
      List implementations = CollectionsKt.emptyList();
      List keyFields = CollectionsKt.emptyList();
      CONTACT_ITEM_EDGE_TYPE = new GraphQLObjectType("ContactItemEdge", implementations, keyFields);
   }
}

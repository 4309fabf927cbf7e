package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemEdgeType {
   public static final ObjectType CONTACT_ITEM_EDGE_TYPE;

   static {
      List implementations = CollectionsKt.emptyList();
      List keyFields = CollectionsKt.emptyList();
      CONTACT_ITEM_EDGE_TYPE = new ObjectType("ContactItemEdge", implementations, keyFields, CollectionsKt.emptyList());
   }
   /** The same type, under the name some schema tables read it by. */
   public static final ObjectType type = CONTACT_ITEM_EDGE_TYPE;
}

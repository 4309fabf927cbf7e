package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ContactItemEmailEdgeDefs {
   /**
    * Built once when the class loads and then shared; both lists are empty.
    */
   public static final GraphQLObjectType CONTACT_ITEM_EMAIL_EDGE = new GraphQLObjectType("ContactItemEmailEdge", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}

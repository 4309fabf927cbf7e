/*
 * Holds the schema ObjectType for "ContactNoteEdge", built once in the static block with empty
 * lists for key fields, implemented types and the remaining property.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactNoteEdgeTypes {

   public static final ObjectType contactNoteEdgeType;


   static {
      List keyFields = CollectionsKt.emptyList();
      List implementedTypes = CollectionsKt.emptyList();
      contactNoteEdgeType = new ObjectType("ContactNoteEdge", keyFields, implementedTypes, CollectionsKt.emptyList());
   }

}

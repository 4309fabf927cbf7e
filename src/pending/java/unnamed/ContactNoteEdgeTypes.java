package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * ContactNoteEdge schema type, with no key fields and no implemented types.
 */
public abstract class ContactNoteEdgeTypes {

   public static final SchemaObjectType contactNoteEdgeType;


   static {
      List keyFields = CollectionsKt.emptyList();
      List implementedTypes = CollectionsKt.emptyList();
      contactNoteEdgeType = new SchemaObjectType("ContactNoteEdge", keyFields, implementedTypes);
   }

}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FieldDefinitions2 {
   public static final List DEFAULT_FIELDS;

   static {
      // Two fields, id and isDone, each with a null third argument and empty lists for the last
      // three parameters.
      DEFAULT_FIELDS = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new FieldType2(IdFieldHolder.idType), (String)null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("isDone", new FieldType2(BooleanDescriptors.booleanDescriptor), (String)null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
   }
}

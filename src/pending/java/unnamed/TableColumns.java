package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Field list in fixed order: "id", typed through IdFieldHolder.idField, then "name" as a string
 * scalar. Neither has conditions, arguments or nested selections.
 */
public abstract class TableColumns {
   public static final List<ResponseField> columns;

   static {
      DelegatingTypeAdapter idType = new DelegatingTypeAdapter(IdFieldHolder.idField);
      List idConditions = CollectionsKt.emptyList();
      List idArguments = CollectionsKt.emptyList();
      List idSelections = CollectionsKt.emptyList();
      columns = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", idType, null, idConditions, idArguments, idSelections), new ResponseField("name", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
   }
}

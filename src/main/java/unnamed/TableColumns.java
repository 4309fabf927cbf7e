/*
 * Builds, once when the class loads, a fixed two-entry selection list: "id", typed as non-null
 * over IdFieldHolder.idField, then "name", typed as StringScalarType.INSTANCE, each with a null
 * third argument and empty condition, argument and sub-selection lists.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TableColumns {
   public static final List<CompiledField> columns;

   static {
      CompiledNotNullType idType = new CompiledNotNullType(IdFieldHolder.idField);
      List idConditions = CollectionsKt.emptyList();
      List idArguments = CollectionsKt.emptyList();
      List idSelections = CollectionsKt.emptyList();
      // List order is id first, then name; code that indexes columns by position depends on it.
      columns = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", idType, null, idConditions, idArguments, idSelections), new CompiledField("name", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
   }
}

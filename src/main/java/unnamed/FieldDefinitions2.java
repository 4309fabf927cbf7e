/*
 * Holds a fixed list of two Apollo compiled field definitions: a non-null id and a non-null
 * boolean isDone. Each is built with a null third argument and three empty lists.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FieldDefinitions2 {
   public static final List DEFAULT_FIELDS;

   static {
      DEFAULT_FIELDS = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), (String)null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("isDone", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), (String)null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
   }
}

/*
 * Holds a one-element compiled selection: a non-null "id" field typed by IdFieldHolder.idField,
 * with null as its third argument and empty lists for the other three.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FieldDefinitions3 {
    public static final List FIELDS = CollectionsKt.listOf(new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
}

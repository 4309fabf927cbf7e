/*
 * Declares two non-null compiled fields: id, typed by IdFieldHolder.idField, and isCompleted,
 * typed by BooleanDescriptors.booleanDescriptor. Each has a null alias and three empty lists for
 * its remaining arguments.
 */
package unnamed;
import com.apollographql.apollo.api.CompiledNotNullType;

import com.apollographql.apollo.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PropertyDescriptors {
    public static final List PROPERTIES = CollectionsKt.listOf(new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("isCompleted", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
}

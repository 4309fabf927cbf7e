/*
 * Builds the list of two compiled GraphQL fields once, when the class loads: a required id and a
 * name string.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserPropertyDefinitions {
    public static final List fieldDefinitions;

    static {
        // Wrapping the id type in CompiledNotNullType marks the field as non-null; it has no alias
        // and empty lists for its other settings.
        CompiledField responseField = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The string scalar type is used unwrapped here, so name is not marked non-null.
        CompiledField responseField2 = new CompiledField("name", StringScalarType.stringScalarType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List object = CollectionsKt.listOf((Object[])new CompiledField[]{responseField, responseField2});
        fieldDefinitions = object;
    }
}

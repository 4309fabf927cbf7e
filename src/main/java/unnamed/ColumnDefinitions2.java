/*
 * Defines the compiled GraphQL field list for a record with a required id and optional title and
 * description, kept in one static list.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ColumnDefinitions2 {
    public static final List columns;

    static {
        // s holds the string scalar type assigned inline for title, so description reuses the same
        // value.
        ScalarType s;
        // Only id is wrapped in CompiledNotNullType; the remaining constructor arguments are null
        // or empty lists for all three fields.
        columns = CollectionsKt.listOf(
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("title", s = StringScalarType.STRING, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("description", s, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );
    }
}

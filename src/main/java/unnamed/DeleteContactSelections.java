package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The compiled selections of the DeleteContact mutation (its document):
 * the non-null contactDelete field, whose input argument reads the "input" variable, with the error
 * fragment selections of ContactUnexpectedError. The result type's name follows its siblings
 * (ContactBulkDeleteResult, ContactDeleteNoteResult).
 */
public abstract class DeleteContactSelections {
    public static final List<CompiledSelection> root = CollectionsKt.listOf(
            new CompiledField.Builder("contactDelete", new CompiledNotNullType(new UnionType("ContactDeleteResult")))
                    .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(new CompiledArgumentDefinition.Builder("input").build())
                            .value(new CompiledVariable("input")).build()))
                    .selections((List<CompiledSelection>) ContactSchemaDefinitions.ERROR_TYPES)
                    .build()
    );
}

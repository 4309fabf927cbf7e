/*
 * Builds, once at class load, the compiled Apollo selection tree for an alertDeleteAll field. The
 * field is a non-null AlertResults.alertDeleteAllResult whose selections are __typename plus an
 * inline fragment on AlertUnexpectedError, and that fragment selects a non-null String reason. The
 * three public lists are nested pieces of one tree: alertDeleteAllFields holds alertUnionTypes,
 * which holds alertReasonFields. The static block therefore builds them innermost first, since
 * each final list must be assigned before the next step reads it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class AlertSchemaFields {
    public static final List alertDeleteAllFields;
    public static final List alertReasonFields;
    public static final List alertUnionTypes;

    static {
        CompiledNamedType stringType = StringScalarType.type;
        CompiledNotNullType reasonType = new CompiledNotNullType(stringType);
        List emptyConditions = CollectionsKt.emptyList();
        List emptyArgs = CollectionsKt.emptyList();
        List emptySubfields = CollectionsKt.emptyList();

        // The third argument is the alias, null here, followed by empty conditions and arguments,
        // and no subselections because reason is a leaf scalar.
        CompiledField reasonField = new CompiledField(
            "reason",
            reasonType,
            null,
            emptyConditions,
            emptyArgs,
            emptySubfields);

        alertReasonFields = CollectionsKt.listOf(reasonField);

        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        CompiledField typenameField = new CompiledField(
            "__typename",
            typenameType,
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList());

        // The fragment's possible types are only "AlertUnexpectedError"; it has no conditions.
        Set unexpectedErrorTypeSet = SetsKt.setOf("AlertUnexpectedError");
        List unexpectedConditions = CollectionsKt.emptyList();
        alertUnionTypes = CollectionsKt.listOf(new CompiledSelection[] { typenameField, new CompiledFragment(
            "AlertUnexpectedError",
            CollectionsKt.toList(unexpectedErrorTypeSet),
            unexpectedConditions,
            alertReasonFields) });

        CompiledNotNullType deleteAllType = new CompiledNotNullType(AlertResults.alertDeleteAllResult);
        List deleteAllConditions = CollectionsKt.emptyList();
        List deleteAllArgs = CollectionsKt.emptyList();
        // Uses alertUnionTypes as its selection set, so any change to the fragment shows up in
        // this field too; the field takes no arguments.
        CompiledField deleteAllField = new CompiledField(
            "alertDeleteAll",
            deleteAllType,
            null,
            deleteAllConditions,
            deleteAllArgs,
            alertUnionTypes);

        alertDeleteAllFields = CollectionsKt.listOf(deleteAllField);
    }
}

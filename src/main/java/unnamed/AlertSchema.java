/*
 * Builds the static Apollo compiled selection sets for a mutation that marks an alert as unopened.
 * The static block fills three lists in dependency order. reasonFields holds one non-null String
 * field, reason. unexpectedErrorFields selects __typename plus an inline fragment on
 * AlertUnexpectedError that reuses reasonFields. markAsUnopenedFields wraps those selections in
 * the alertMarkAsUnopened field, whose result is a non-null union. Each list is assigned before
 * the next statement reads it, so reordering the block would pass nulls into the later
 * constructors.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.UnionType;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class AlertSchema {
    public static final List reasonFields;
    public static final List unexpectedErrorFields;
    public static final List markAsUnopenedFields;

    static {
        ScalarType stringType = StringScalarType.TYPE;
        CompiledField reasonField = new CompiledField("reason", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(),
                                           CollectionsKt.emptyList(), CollectionsKt.emptyList());
        reasonFields = CollectionsKt.listOf(reasonField);
        // Despite its name, conditionFields is the __typename field, which is selected next to the
        // fragment so the union's concrete type is read.
        CompiledField conditionFields = new CompiledField("__typename", new CompiledNotNullType(stringType),
                                              null, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                                              CollectionsKt.emptyList());
        Set possibleTypes = SetsKt.setOf("AlertUnexpectedError");
        // The fragment's type conditions are derived from the possible-type set, which here holds
        // only AlertUnexpectedError, together with the reason selections.
        List conditions = StringBuilders.fragmentSelections(possibleTypes, reasonFields);
        CompiledFragment fragment = new CompiledFragment("AlertUnexpectedError", CollectionsKt.toList(possibleTypes), conditions, reasonFields);
        unexpectedErrorFields = CollectionsKt.listOf(new CompiledSelection[] {conditionFields, fragment});
        // The argument list comes from CodeHelpers.wrapInList, given MutationSchema.idArg3 and the
        // alertId operation variable wrapped as a present Optional. The same unexpectedErrorFields
        // list is also the field's sub-selection.
        markAsUnopenedFields = CollectionsKt.listOf(new CompiledField("alertMarkAsUnopened", new CompiledNotNullType(new UnionType("AlertMarkAsUnopenedResult")),
                                                           null, CollectionsKt.emptyList(),
                                                           CodeHelpers.wrapInList(MutationSchema.idArg3, new Optional.Present(new CompiledVariable("alertId")),
                                                                                 unexpectedErrorFields),
                                                           unexpectedErrorFields));
    }
}

/*
 * Builds the compiled Apollo selection tree for a taskUpdateInfo field and keeps it in static
 * lists. The root field takes an argument bound to the variable named input. It selects __typename
 * plus two type-conditioned fragments: taskId and revision on TaskUpdateInfoSuccess, and reason on
 * UnexpectedError. Static initialization fills the two leaf field lists first, then the static
 * block assembles them into the fragment list and the root field.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskUpdateInfoSchema {
    public static final List<CompiledSelection> possibleTypes;
    public static final List<CompiledField> rootFields;
    /**
     * Declared with an initializer above the static block because static initializers run in
     * textual order and the block reads this list; placed below, the block would see null.
     */
    public static final List<CompiledField> successFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("taskId", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("revision", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    public static final List<CompiledField> errorFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    static {
        Set setOf = SetsKt.setOf("TaskUpdateInfoSuccess");
        List<CompiledField> successFields2 = successFields;
        Set setOf2 = SetsKt.setOf("UnexpectedError");
        List<CompiledField> errorFields2 = errorFields;
        // Selections in order: __typename first, then one fragment per concrete type, each
        // carrying its type-condition list and its field list both as given and as passed through
        // StringBuilders.selectionsFor.
        possibleTypes = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("TaskUpdateInfoSuccess", CollectionsKt.toList(setOf), StringBuilders.selectionsFor(setOf, successFields2), successFields2), new CompiledFragment("UnexpectedError", CollectionsKt.toList(setOf2), StringBuilders.selectionsFor(setOf2, errorFields2), errorFields2)});
        // The single root field is non-null; its argument list comes from CodeHelpers.wrapInList
        // over MutationSchema.inputArg7 and a present reference to the variable input, so the
        // value is supplied at execution time.
        rootFields = CollectionsKt.listOf(new CompiledField("taskUpdateInfo", new CompiledNotNullType(TaskUpdateInfoResults.TASK_UPDATE_INFO_RESULT), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(MutationSchema.inputArg7, new Optional.Present(new CompiledVariable("input")), possibleTypes), possibleTypes));
    }
}

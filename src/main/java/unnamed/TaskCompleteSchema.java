/*
 * Assembles the compiled selections for the taskComplete root field, whose result is the non-null
 * TaskCompleteResult union. The field list of each member type is built first. Each list is then
 * wrapped in a fragment keyed on its own type name. After __typename, the three fragments form
 * resultTypes. queryFields nests resultTypes under taskComplete and binds the field's taskId
 * argument to the operation variable taskId.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.UnionType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskCompleteSchema {
    public static final List<CompiledField> queryFields;
    public static final List<CompiledSelection> resultTypes;
    public static final List<CompiledField> taskNotFoundFields;
    public static final List<CompiledField> taskSuccessFields;
    public static final List<CompiledField> unexpectedErrorFields;

    static {
        // A TaskCompleteSuccess result returns a non-null taskId typed by IdFieldHolder.type and a
        // non-null revision string.
        CompiledField[] responseFieldArr = {new CompiledField("taskId", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("revision", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())};
        List<CompiledField> listOf = CollectionsKt.listOf(responseFieldArr);

        taskSuccessFields = listOf;
        // This reason is nullable and read under the alias taskNotFoundReason, while the
        // UnexpectedError reason below is non-null and read under unexpectedReason (the document's aliases).
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField("reason", StringScalarType.type, "taskNotFoundReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        taskNotFoundFields = listOf2;
        List<CompiledField> listOf3 = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.type), "unexpectedReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        unexpectedErrorFields = listOf3;
        // __typename comes first so the concrete member type is known before one of the fragments
        // below is chosen.
        CompiledField responseField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set set = SetsKt.setOf("TaskCompleteSuccess");
        // Each member type follows the same steps: a one-name set, fragmentSelections on that set
        // and its fields, then a CompiledFragment. A new member type needs all three steps plus an
        // entry in the list below.
        List mergeResponseFieldLists = StringBuilders.fragmentSelections(set, listOf);
        CompiledFragment inlineFragment = new CompiledFragment("TaskCompleteSuccess", CollectionsKt.toList(set), mergeResponseFieldLists, listOf);

        Set set2 = SetsKt.setOf("TaskNotFoundError");
        List mergeResponseFieldLists2 = StringBuilders.fragmentSelections(set2, listOf2);
        CompiledFragment inlineFragment2 = new CompiledFragment("TaskNotFoundError", CollectionsKt.toList(set2), mergeResponseFieldLists2, listOf2);

        Set set3 = SetsKt.setOf("UnexpectedError");
        List mergeResponseFieldLists3 = StringBuilders.fragmentSelections(set3, listOf3);
        // The order is __typename, then the fragments for success, not-found and unexpected-error
        // results. Every member of TaskCompleteResult matched here has its own fragment.
        List<CompiledSelection> listOf4 = CollectionsKt.listOf(new CompiledSelection[]{responseField, inlineFragment, inlineFragment2, new CompiledFragment("UnexpectedError", CollectionsKt.toList(set3), mergeResponseFieldLists3, listOf3)});

        resultTypes = listOf4;

        // CodeHelpers.wrapInList receives MutationSchema.taskIdArg1 and an Optional.Present
        // holding the taskId variable. Present marks the argument as given rather than omitted.
        queryFields = CollectionsKt.listOf(new CompiledField("taskComplete", new CompiledNotNullType(new UnionType("TaskCompleteResult")), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(MutationSchema.taskIdArg1, new Optional.Present(new CompiledVariable("taskId")), listOf4), listOf4));
    }
}

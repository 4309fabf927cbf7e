package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection tree for the taskComplete field: __typename plus one inline fragment for each of the
 * three result types.
 */
public abstract class TaskCompleteSchema {
    public static final List<ResponseField> queryFields;
    public static final List<GraphSelection> resultTypes;
    public static final List<ResponseField> taskNotFoundFields;
    public static final List<ResponseField> taskSuccessFields;
    public static final List<ResponseField> unexpectedErrorFields;

    static {
        // On success both taskId and revision are non-null.
        ResponseField[] responseFieldArr = {new ResponseField("taskId", new NonNullType(IdScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("revision", new NonNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())};
        List<ResponseField> listOf = CollectionsKt.listOf(responseFieldArr);

        taskSuccessFields = listOf;
        // This reason is nullable and read under the alias notFoundReason, while the
        // UnexpectedError reason below is non-null and has no alias.
        List<ResponseField> listOf2 = CollectionsKt.listOf(new ResponseField("reason", StringScalarType.type, "notFoundReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        taskNotFoundFields = listOf2;
        List<ResponseField> listOf3 = CollectionsKt.listOf(new ResponseField("reason", new NonNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        unexpectedErrorFields = listOf3;
        // __typename comes before the fragments and tells which of the three fragments applies to
        // a given response.
        ResponseField responseField = new ResponseField("__typename", new NonNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set set = SetsKt.setOf("TaskCompleteSuccess");
        // Each fragment's selections are built from its own single-type set, so the three field
        // lists stay separate.
        List mergeResponseFieldLists = StringBuilders.fragmentSelections(set, listOf);
        InlineFragment inlineFragment = new InlineFragment("TaskCompleteSuccess", set, mergeResponseFieldLists, listOf);

        Set set2 = SetsKt.setOf("TaskNotFoundError");
        List mergeResponseFieldLists2 = StringBuilders.fragmentSelections(set2, listOf2);
        InlineFragment inlineFragment2 = new InlineFragment("TaskNotFoundError", set2, mergeResponseFieldLists2, listOf2);

        Set set3 = SetsKt.setOf("UnexpectedError");
        List mergeResponseFieldLists3 = StringBuilders.fragmentSelections(set3, listOf3);
        List<GraphSelection> listOf4 = CollectionsKt.listOf(new GraphSelection[]{responseField, inlineFragment, inlineFragment2, new InlineFragment("UnexpectedError", set3, mergeResponseFieldLists3, listOf3)});

        resultTypes = listOf4;

        // The taskId argument is bound to the variable taskId, and the field selects the list that
        // holds __typename and the three fragments.
        queryFields = CollectionsKt.listOf(new ResponseField("taskComplete", CallDiagnosticsUiKt.createAccountHelper(TaskCompleteAdapter.type), null, FragmentTransformerKt.emptyListResult(), CodeHelpers.wrapInList(MutationSchema.taskIdArg1, new Present(new VariableRef("taskId")), listOf4), listOf4));
    }
}

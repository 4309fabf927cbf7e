package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection tree for the taskDelete mutation result, built once when the class loads.
 */
public abstract class TaskDeleteMutationSelections {
    public static final List successSelections;
    public static final List errorSelections;
    public static final List possibleTypes;
    public static final List taskDeleteSelections;

    static {
        ScalarType stringType;
        DelegatingTypeAdapter typenameType = new DelegatingTypeAdapter(stringType = StringScalarType.type);
        List list = CollectionsKt.emptyList();
        List list1 = CollectionsKt.emptyList();
        List list2 = CollectionsKt.emptyList();
        // The success fragment selects only __typename.
        successSelections = CollectionsKt.listOf(new ResponseField("__typename", typenameType, null, list, list1, list2));
        DelegatingTypeAdapter reasonType = new DelegatingTypeAdapter(stringType);
        List list3 = CollectionsKt.emptyList();
        List list4 = CollectionsKt.emptyList();
        List list5 = CollectionsKt.emptyList();
        // The error fragment selects only its reason string.
        errorSelections = CollectionsKt.listOf(new ResponseField("reason", reasonType, null, list3, list4, list5));
        DelegatingTypeAdapter outerTypenameType = new DelegatingTypeAdapter(stringType);
        List list6 = CollectionsKt.emptyList();
        List list7 = CollectionsKt.emptyList();
        List list8 = CollectionsKt.emptyList();
        ResponseField typenameField = new ResponseField("__typename", outerTypenameType, null, list6, list7, list8);
        // Both selection lists above must be assigned before the fragments reuse them. Each
        // fragment's selections apply only when the response __typename is in its type set.
        Set successTypes = SetsKt.setOf("TaskDeleteSuccess");
        List list9 = StringBuilders.selectionsFor(successTypes, successSelections);
        CompiledFragment successFragment = new CompiledFragment("TaskDeleteSuccess", successTypes, list9, successSelections);
        Set errorTypes = SetsKt.setOf("UnexpectedError");
        List list10 = StringBuilders.selectionsFor(errorTypes, errorSelections);
        // __typename is selected first, followed by one fragment per possible result type.
        possibleTypes = CollectionsKt.listOf(new CompiledSelection[]{typenameField, successFragment, new CompiledFragment("UnexpectedError", errorTypes, list10, errorSelections)});
        DelegatingTypeAdapter resultType = CallDiagnosticsUiKt.createAccountHelper(TaskDeleteResultType.type);
        List list11 = ModelUtils2.emptyListResult();
        TaggedLogger taskIdArgument = MutationSchema.taskIdArgument;
        VariableRef taskIdVariable = new VariableRef("taskId");
        // The taskId argument is bound to the operation variable named taskId, not to a literal
        // value.
        List list12 = CodeHelpers.wrapInList(taskIdArgument, new Present(taskIdVariable), possibleTypes);
        taskDeleteSelections = CollectionsKt.listOf(new ResponseField("taskDelete", resultType, null, list11, list12, possibleTypes));
    }
}

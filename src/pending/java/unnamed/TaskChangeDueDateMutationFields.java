package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection sets for the taskChangeDueDate mutation. Each list is built before the fields that
 * nest it.
 */
public abstract class TaskChangeDueDateMutationFields {
    public static final List inputFields;
    public static final List reasonFields;
    public static final List resultTypes;
    public static final List rootFields;

    static {
        ResponseField taskIdField = new ResponseField("taskId", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField dueDateField = new ResponseField("dueDate", DateTimeScalar.dateTimeType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // This list becomes the selection of the success fragment: taskId and dueDate.
        inputFields = CollectionsKt.listOf(taskIdField, dueDateField);

        ResponseField reasonField = new ResponseField("reason", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        reasonFields = CollectionsKt.listOf(reasonField);

        ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set<String> successSet = SetsKt.setOf("TaskChangeDueDateSuccess");
        CachedQuery successFragment = new CachedQuery("TaskChangeDueDateSuccess", successSet, StringBuilders.fromTypes(successSet, inputFields), inputFields);
        Set<String> errorSet = SetsKt.setOf("UnexpectedError");
        CachedQuery errorFragment = new CachedQuery("UnexpectedError", errorSet, StringBuilders.fromTypes(errorSet, reasonFields), reasonFields);
        // The result is polymorphic. It holds __typename plus one fragment per possible type,
        // TaskChangeDueDateSuccess or UnexpectedError, and each fragment applies only when the
        // returned type matches.
        resultTypes = CollectionsKt.listOf(typenameField, successFragment, errorFragment);

        // The mutation takes a single argument bound to the "input" variable.
        ResponseField mainField = new ResponseField("taskChangeDueDate", CallDiagnosticsUiKt.createAccountHelper(TaskChangeDueDateResultType.type), null, ModelUtils2.emptyListResult(), CodeHelpers.wrapInList(MutationSchema.inputArg2, new Present(new VariableRef("input")), resultTypes), resultTypes);
        rootFields = CollectionsKt.listOf(mainField);
    }
}

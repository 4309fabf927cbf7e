package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static response selections for the taskReopen mutation, whose result is one of four types, each
 * with its own field list.
 */
public abstract class TaskReopenResponseFields {
    public static final List notFoundFields;
    public static final List openLimitFields;
    public static final List possibleTypes;
    public static final List successFields;
    public static final List taskReopenFields;
    public static final List unexpectedFields;

    static {
        List list = CollectionsKt.emptyList();
        List list1 = CollectionsKt.emptyList();
        List list2 = CollectionsKt.emptyList();
        CustomMessageException scalar = StringScalarType.type;
        // The taskId and revision fields take no arguments or sub-selections, so each of the
        // trailing lists is empty.
        successFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("taskId", new FieldType2(IdFieldHolder.type), null, list, list1, list2), new ResponseField("revision", new FieldType2(scalar), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Only this field passes a third argument, "notFoundReason", and its type is not wrapped
        // in FieldType2, unlike the others.
        notFoundFields = CollectionsKt.listOf(new ResponseField("reason", scalar, "notFoundReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // This error type selects nothing but __typename.
        openLimitFields = CollectionsKt.listOf(new ResponseField("__typename", new FieldType2(scalar), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        unexpectedFields = CollectionsKt.listOf(new ResponseField("reason", new FieldType2(scalar), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // __typename comes first in possibleTypes, ahead of the type-specific selections built
        // below.
        ResponseField jz = new ResponseField("__typename", new FieldType2(scalar), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Each set names the single concrete type that its selection applies to.
        Set set = SetsKt.setOf("TaskReopenSuccess");
        List list4 = StringBuilders.selectionsFor(set, successFields);
        CachedQuery lz = new CachedQuery("TaskReopenSuccess", set, list4, successFields);
        Set set2 = SetsKt.setOf("TaskNotFoundError");
        List list5 = StringBuilders.selectionsFor(set2, notFoundFields);
        CachedQuery lz2 = new CachedQuery("TaskNotFoundError", set2, list5, notFoundFields);
        Set set3 = SetsKt.setOf("OpenTasksLimitExceededError");
        List list6 = StringBuilders.selectionsFor(set3, openLimitFields);
        CachedQuery lz3 = new CachedQuery("OpenTasksLimitExceededError", set3, list6, openLimitFields);
        Set set4 = SetsKt.setOf("UnexpectedError");
        List list7 = StringBuilders.selectionsFor(set4, unexpectedFields);
        possibleTypes = CollectionsKt.listOf(new Selection3[]{jz, lz, lz2, lz3, new CachedQuery("UnexpectedError", set4, list7, unexpectedFields)});
        // taskReopen receives its taskId argument from the operation variable "taskId", and
        // possibleTypes serves as its selections.
        taskReopenFields = CollectionsKt.listOf(new ResponseField("taskReopen", CallDiagnosticsUiKt.createAccountHelper(TaskReopenResultType.type), null, ModelUtils2.emptyListResult(), CodeHelpers.wrapInList(MutationSchema.taskIdArgument, new Present(new VariableRef("taskId")), possibleTypes), possibleTypes));
    }
}

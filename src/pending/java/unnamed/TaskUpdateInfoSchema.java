package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Schema for the taskUpdateInfo result. It is either TaskUpdateInfoSuccess (taskId, revision) or
 * UnexpectedError (reason), told apart by __typename.
 */
public abstract class TaskUpdateInfoSchema {
    public static final List<Selection3> possibleTypes;
    public static final List<ResponseField> rootFields;
    public static final List<ResponseField> successFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("taskId", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("revision", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    public static final List<ResponseField> errorFields = CollectionsKt.listOf(new ResponseField("reason", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    static {
        // This block reads successFields and errorFields. Java runs static initializers in textual
        // order, so those declarations must stay above the block or they would still be null here.
        Set setOf = SetsKt.setOf("TaskUpdateInfoSuccess");
        List<ResponseField> successFields2 = successFields;
        Set setOf2 = SetsKt.setOf("UnexpectedError");
        List<ResponseField> errorFields2 = errorFields;
        possibleTypes = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CachedQuery("TaskUpdateInfoSuccess", setOf, StringBuilders.selectionsFor(setOf, successFields2), successFields2), new CachedQuery("UnexpectedError", setOf2, StringBuilders.selectionsFor(setOf2, errorFields2), errorFields2)});
        // The root field's single argument comes from the "input" variable.
        rootFields = CollectionsKt.listOf(new ResponseField("taskUpdateInfo", CallDiagnosticsUiKt.createAccountHelper(TaskUpdateInfoResults.TASK_UPDATE_INFO_RESULT), null, ModelUtils2.emptyListResult(), CodeHelpers.wrapInList(MutationSchema.inputArg7, new Present(new VariableRef("input")), possibleTypes), possibleTypes));
    }
}

package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection set for the mutation taskChangeDueDate(input: $input) { __typename ... on
 * TaskChangeDueDateSuccess { taskId revision dueDate } ... on UnexpectedError { reason } }.
 */
public abstract class TaskChangeDueDateQueryFields {

    public static final List taskChangeFields;

    public static final List reasonFields;

    public static final List resultFields;

    public static final List taskChangeDueDateField;


    static {
        // The lists are built innermost first. resultFields needs both fragment lists, and the
        // root field needs resultFields.
        FieldType2 idWrapper = new FieldType2(IdFieldHolder.idField);
        List idArgs = CollectionsKt.emptyList();
        List idSelections = CollectionsKt.emptyList();
        List idConditions = CollectionsKt.emptyList();

        ResponseField taskIdField = new ResponseField("taskId", idWrapper, null, idArgs, idSelections, idConditions);

        FieldType2 stringType = new FieldType2((StringScalarType.INSTANCE));
        List revArgs = CollectionsKt.emptyList();
        List revSelections = CollectionsKt.emptyList();
        List revConditions = CollectionsKt.emptyList();

        ResponseField revisionField = new ResponseField("revision", stringType, null, revArgs, revSelections, revConditions);

        List dueDateArgs = CollectionsKt.emptyList();
        List dueDateSelections = CollectionsKt.emptyList();
        List dueDateConditions = CollectionsKt.emptyList();

        ResponseField dueDateField = new ResponseField("dueDate", DateTimeScalar.dateTimeType, null, dueDateArgs, dueDateSelections, dueDateConditions);

        // The success fields in response order: taskId, revision, dueDate.
        taskChangeFields = CollectionsKt.listOf(taskIdField, revisionField, dueDateField);

        FieldType2 reasonWrapper = new FieldType2(StringScalarType.INSTANCE);
        List reasonArgs = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        List reasonConditions = CollectionsKt.emptyList();

        ResponseField reasonField = new ResponseField("reason", reasonWrapper, null, reasonArgs, reasonSelections, reasonConditions);
        reasonFields = CollectionsKt.listOf(reasonField);

        FieldType2 typenameWrapper = new FieldType2(StringScalarType.INSTANCE);
        List typenameArgs = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        List typenameConditions = CollectionsKt.emptyList();

        ResponseField typenameField = new ResponseField("__typename", typenameWrapper, null, typenameArgs, typenameSelections, typenameConditions);

        // Each fragment applies only when __typename equals its type condition. A result of any
        // other type gets only __typename.
        Set successTypes = SetsKt.setOf("TaskChangeDueDateSuccess");

        List successSelections = StringBuilders.wrapListWithSet(successTypes, taskChangeFields);
        List successConditions = taskChangeFields;

        CachedQuery successFragment = new CachedQuery("TaskChangeDueDateSuccess", successTypes, successSelections, successConditions);

        Set errorTypes = SetsKt.setOf("UnexpectedError");

        List errorSelections = StringBuilders.wrapListWithSet(errorTypes, reasonFields);
        List errorConditions = reasonFields;

        CachedQuery errorFragment = new CachedQuery("UnexpectedError", errorTypes, errorSelections, errorConditions);

        // __typename comes first so it is available to pick the matching fragment.
        resultFields = CollectionsKt.listOf(typenameField, successFragment, errorFragment);

        FieldType2 resultWrapper = CallDiagnosticsUiKt.createAccountHelper(TaskChangeDueDateResultType.type);
        List queryArgs = ModelUtils2.emptyListResult();

        TaggedLogger logger = MutationSchema.inputArg2;
        // The single argument refers to the operation variable "input" rather than an inline
        // value.
        VariableRef inputVar = new VariableRef("input");
        Present presentArg = new Present(inputVar);

        List taskChangeDueDateSelections = CodeHelpers.wrapInList(logger, presentArg, resultFields);
        List taskChangeDueDateConditions = resultFields;

        ResponseField taskChangeDueDateResponseField = new ResponseField("taskChangeDueDate", resultWrapper, null, queryArgs, taskChangeDueDateSelections, taskChangeDueDateConditions);
        // The root selection list, holding only taskChangeDueDate.
        taskChangeDueDateField = CollectionsKt.listOf(taskChangeDueDateResponseField);
    }
}

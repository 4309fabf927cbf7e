package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

// Field selections for the taskRemoveDueDate operation
public abstract class TaskFieldSchema {

    /**
     * Built once when the class loads. taskIdFields and reasonFields must be assigned before the
     * fragments that reuse them below.
     */
    public static final List taskIdFields;
    public static final List reasonFields;
    public static final List resultTypes;
    public static final List taskRemoveDueDateFields;

    static {
        // taskId
        FieldType2 taskIdType = new FieldType2(IdFieldHolder.idField);
        List noConditions = CollectionsKt.emptyList();
        List noArgs = CollectionsKt.emptyList();
        List noSubFields = CollectionsKt.emptyList();
        taskIdFields = CollectionsKt.listOf(
                new ResponseField("taskId", taskIdType, null, noConditions, noArgs, noSubFields)
        );

        // reason
        ScalarType stringType = StringScalarType.INSTANCE;
        FieldType2 reasonType = new FieldType2(stringType);
        List noConditions2 = CollectionsKt.emptyList();
        List noArgs2 = CollectionsKt.emptyList();
        List noSubFields2 = CollectionsKt.emptyList();
        reasonFields = CollectionsKt.listOf(
                new ResponseField("reason", reasonType, null, noConditions2, noArgs2, noSubFields2)
        );

        // __typename field
        List noConditions3 = CollectionsKt.emptyList();
        List noArgs3 = CollectionsKt.emptyList();
        List noSubFields3 = CollectionsKt.emptyList();
        // __typename is selected so that a response can be matched to the fragment for its
        // concrete type.
        ResponseField typenameField = new ResponseField(
                "__typename",
                new FieldType2(stringType),
                null, noConditions3, noArgs3, noSubFields3
        );

        // UnexpectedError fragment: reason
        Set unexpectedErrorTypes = SetsKt.setOf("UnexpectedError");
        // The reason subfields apply only when the result's type is UnexpectedError.
        List unexpectedErrorSubfields = StringBuilders.fieldsFor(unexpectedErrorTypes, reasonFields);
        CachedQuery unexpectedErrorSelection = new CachedQuery(
                "UnexpectedError",
                unexpectedErrorTypes,
                unexpectedErrorSubfields,
                reasonFields
        );

        // TaskRemoveDueDateSuccess fragment: taskId
        Set successTypes = SetsKt.setOf("TaskRemoveDueDateSuccess");
        // The taskId subfields apply only when the result's type is TaskRemoveDueDateSuccess.
        List successSubfields = StringBuilders.fieldsFor(successTypes, taskIdFields);
        CachedQuery successSelection = new CachedQuery(
                "TaskRemoveDueDateSuccess",
                successTypes,
                successSubfields,
                taskIdFields
        );

        // Result selections: __typename plus the TaskRemoveDueDateSuccess and UnexpectedError fragments
        resultTypes = CollectionsKt.listOf(
                typenameField,
                successSelection,
                unexpectedErrorSelection
        );

        // taskRemoveDueDate field
        FieldType2 resultFieldType = CallDiagnosticsUiKt.createAccountHelper(TaskRemoveDueDateResultType.TYPE);
        List resultConditions = ModelUtils2.emptyListResult();

        // Argument taskId, bound to the taskId variable
        TaggedLogger taskIdKey = MutationSchema.SECTION_HEADER_LAMBDA;
        // The argument refers to a variable named "taskId", so the operation must declare a
        // variable with that name.
        VariableRef taskIdVarRef = new VariableRef("taskId");
        Present taskIdArg = new Present(taskIdVarRef);
        List arguments = CodeHelpers.wrapInList(taskIdKey, taskIdArg, resultTypes);

        // resultTypes is the sub-selection of the top-level field, so its order decides the order
        // of the selections.
        taskRemoveDueDateFields = CollectionsKt.listOf(
                new ResponseField("taskRemoveDueDate", resultFieldType, null, resultConditions, arguments, resultTypes)
        );
    }
}

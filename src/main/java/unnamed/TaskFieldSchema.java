/*
 * Builds, once at class load, the static Apollo compiled selection tree for the taskRemoveDueDate
 * field. The leaf lists for taskId and reason are created first. They are then wrapped in
 * type-conditioned fragments, which join __typename in resultTypes. Last, the root field takes
 * resultTypes as its selections, with a taskId argument bound to a variable. Each step reads
 * static fields assigned by an earlier one, so the order inside the static block must be kept.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

// Field selections for the taskRemoveDueDate operation
public abstract class TaskFieldSchema {

    public static final List taskIdFields;
    public static final List reasonFields;
    public static final List resultTypes;
    public static final List taskRemoveDueDateFields;

    static {
        // taskId
        CompiledNotNullType taskIdType = new CompiledNotNullType(IdFieldHolder.idField);
        // Leaf scalar fields carry no conditions, arguments or sub-selections, so each of these
        // three lists is empty.
        List noConditions = CollectionsKt.emptyList();
        List noArgs = CollectionsKt.emptyList();
        List noSubFields = CollectionsKt.emptyList();
        taskIdFields = CollectionsKt.listOf(
                new CompiledField("taskId", taskIdType, null, noConditions, noArgs, noSubFields)
        );

        // reason
        ScalarType stringType = StringScalarType.INSTANCE;
        // Both reason and the __typename field below use the same string scalar wrapped as
        // non-null.
        CompiledNotNullType reasonType = new CompiledNotNullType(stringType);
        List noConditions2 = CollectionsKt.emptyList();
        List noArgs2 = CollectionsKt.emptyList();
        List noSubFields2 = CollectionsKt.emptyList();
        reasonFields = CollectionsKt.listOf(
                new CompiledField("reason", reasonType, null, noConditions2, noArgs2, noSubFields2)
        );

        // __typename field
        List noConditions3 = CollectionsKt.emptyList();
        List noArgs3 = CollectionsKt.emptyList();
        List noSubFields3 = CollectionsKt.emptyList();
        // __typename is requested alongside the fragments so that a response object carries its
        // concrete type name, and that name decides whether the success or the error fragment
        // applies.
        CompiledField typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null, noConditions3, noArgs3, noSubFields3
        );

        // UnexpectedError fragment: reason
        Set unexpectedErrorTypes = SetsKt.setOf("UnexpectedError");
        // reasonFields must already be assigned here; if the block were reordered, fieldsFor and
        // the fragment would receive null.
        List unexpectedErrorSubfields = StringBuilders.fieldsFor(unexpectedErrorTypes, reasonFields);
        CompiledFragment unexpectedErrorSelection = new CompiledFragment(
                "UnexpectedError",
                CollectionsKt.toList(unexpectedErrorTypes),
                unexpectedErrorSubfields,
                reasonFields
        );

        // TaskRemoveDueDateSuccess fragment: taskId
        Set successTypes = SetsKt.setOf("TaskRemoveDueDateSuccess");
        List successSubfields = StringBuilders.fieldsFor(successTypes, taskIdFields);
        CompiledFragment successSelection = new CompiledFragment(
                "TaskRemoveDueDateSuccess",
                CollectionsKt.toList(successTypes),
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
        CompiledNotNullType resultFieldType = new CompiledNotNullType(TaskRemoveDueDateResultType.TYPE);
        List resultConditions = ModelUtils2.emptyListResult();

        // Argument taskId, bound to the taskId variable
        CompiledArgumentDefinition taskIdKey = new CompiledArgumentDefinition.Builder("taskId").build();
        CompiledVariable taskIdVarRef = new CompiledVariable("taskId");
        // Wrapping the variable reference in Optional.Present marks the argument as supplied; its
        // value is the operation's taskId variable, not a literal.
        Optional.Present taskIdArg = new Optional.Present(taskIdVarRef);
        List arguments = CodeHelpers.wrapInList(taskIdKey, taskIdArg, resultTypes);

        // The root field is non-null of the result type and selects resultTypes, so a response
        // exposes __typename and then taskId or reason, depending on that name.
        taskRemoveDueDateFields = CollectionsKt.listOf(
                new CompiledField("taskRemoveDueDate", resultFieldType, null, resultConditions, arguments, resultTypes)
        );
    }
}

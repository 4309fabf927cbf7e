/*
 * Builds, once when the class loads, the compiled Apollo selection tree for a taskChangeDueDate
 * field whose result is matched against two types, TaskChangeDueDateSuccess and UnexpectedError.
 * The leaf lists taskChangeFields and reasonFields are built first. They are then placed into one
 * fragment per result type under resultFields, and resultFields becomes the child list of the top
 * field. Each list is assigned before it is embedded. The top field also carries one argument,
 * bound to the operation variable named input.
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

public abstract class TaskChangeDueDateQueryFields {

    /**
     * Success selections: a non-null taskId and revision, and a dueDate typed LongScalar.TYPE with
     * no non-null wrapper, so a success may carry no due date.
     */
    public static final List taskChangeFields;

    /**
     * Error selections: a single non-null reason string.
     */
    public static final List reasonFields;

    /**
     * __typename followed by one fragment per result type. The returned __typename decides which
     * fragment's fields apply to a given response.
     */
    public static final List resultFields;

    /**
     * Holds only the top-level taskChangeDueDate field.
     */
    public static final List taskChangeDueDateField;


    static {
        CompiledNotNullType idWrapper = new CompiledNotNullType(IdFieldHolder.idField);
        List idArgs = CollectionsKt.emptyList();
        List idSelections = CollectionsKt.emptyList();
        List idConditions = CollectionsKt.emptyList();

        CompiledField taskIdField = new CompiledField("taskId", idWrapper, null, idArgs, idSelections, idConditions);

        CompiledNotNullType stringType = new CompiledNotNullType((StringScalarType.INSTANCE));
        List revArgs = CollectionsKt.emptyList();
        List revSelections = CollectionsKt.emptyList();
        List revConditions = CollectionsKt.emptyList();

        CompiledField revisionField = new CompiledField("revision", stringType, null, revArgs, revSelections, revConditions);

        List dueDateArgs = CollectionsKt.emptyList();
        List dueDateSelections = CollectionsKt.emptyList();
        List dueDateConditions = CollectionsKt.emptyList();

        CompiledField dueDateField = new CompiledField("dueDate", LongScalar.TYPE, null, dueDateArgs, dueDateSelections, dueDateConditions);

        taskChangeFields = CollectionsKt.listOf(taskIdField, revisionField, dueDateField);

        CompiledNotNullType reasonWrapper = new CompiledNotNullType(StringScalarType.INSTANCE);
        List reasonArgs = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        List reasonConditions = CollectionsKt.emptyList();

        CompiledField reasonField = new CompiledField("reason", reasonWrapper, null, reasonArgs, reasonSelections, reasonConditions);
        reasonFields = CollectionsKt.listOf(reasonField);

        CompiledNotNullType typenameWrapper = new CompiledNotNullType(StringScalarType.INSTANCE);
        List typenameArgs = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        List typenameConditions = CollectionsKt.emptyList();

        CompiledField typenameField = new CompiledField("__typename", typenameWrapper, null, typenameArgs, typenameSelections, typenameConditions);

        // Each fragment's type condition set has one name. That set is used both as the
        // CompiledFragment's condition list and, through StringBuilders.wrapListWithSet, together
        // with the fragment's field list.
        Set successTypes = SetsKt.setOf("TaskChangeDueDateSuccess");

        List successSelections = StringBuilders.wrapListWithSet(successTypes, taskChangeFields);
        List successConditions = taskChangeFields;

        CompiledFragment successFragment = new CompiledFragment("TaskChangeDueDateSuccess", CollectionsKt.toList(successTypes), successSelections, successConditions);

        Set errorTypes = SetsKt.setOf("UnexpectedError");

        List errorSelections = StringBuilders.wrapListWithSet(errorTypes, reasonFields);
        List errorConditions = reasonFields;

        CompiledFragment errorFragment = new CompiledFragment("UnexpectedError", CollectionsKt.toList(errorTypes), errorSelections, errorConditions);

        resultFields = CollectionsKt.listOf(typenameField, successFragment, errorFragment);

        // The result type is wrapped non-null, so the taskChangeDueDate field itself is declared
        // non-null.
        CompiledNotNullType resultWrapper = new CompiledNotNullType(TaskChangeDueDateResultType.type);
        List queryArgs = CollectionsKt.emptyList();

        // The argument definition from MutationSchema.inputArg2 is paired with an Optional.Present
        // holding a CompiledVariable. Its value therefore comes from the variable named input, not
        // from a literal. Unlike the other fields here, this field's fifth constructor argument
        // comes from CodeHelpers.wrapInList rather than StringBuilders.
        CompiledArgumentDefinition logger = MutationSchema.inputArg2;
        CompiledVariable inputVar = new CompiledVariable("input");
        Optional.Present presentArg = new Optional.Present(inputVar);

        List taskChangeDueDateSelections = CodeHelpers.wrapInList(logger, presentArg, resultFields);
        List taskChangeDueDateConditions = resultFields;

        CompiledField taskChangeDueDateResponseField = new CompiledField("taskChangeDueDate", resultWrapper, null, queryArgs, taskChangeDueDateSelections, taskChangeDueDateConditions);
        taskChangeDueDateField = CollectionsKt.listOf(taskChangeDueDateResponseField);
    }
}

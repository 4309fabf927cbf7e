/*
 * Builds, at class load, the compiled selection tree for the taskChangeDueDate mutation. The root
 * field takes the input variable and selects __typename plus two type-conditioned fragments. On
 * TaskChangeDueDateSuccess it reads taskId and dueDate, and on UnexpectedError it reads reason.
 * The inner lists are assigned first because the fragments and the root field embed them.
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

public abstract class TaskChangeDueDateMutationFields {
    public static final List inputFields;
    public static final List reasonFields;
    public static final List resultTypes;
    public static final List rootFields;

    static {
        CompiledField taskIdField = new CompiledField("taskId", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // dueDate is the only field in this tree without CompiledNotNullType, so a success result
        // may leave it null; its type is LongScalar.TYPE.
        CompiledField dueDateField = new CompiledField("dueDate", LongScalar.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        inputFields = CollectionsKt.listOf(taskIdField, dueDateField);

        CompiledField reasonField = new CompiledField("reason", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        reasonFields = CollectionsKt.listOf(reasonField);

        // __typename is selected beside the fragments so the concrete result type in a response
        // can decide which fragment's fields apply.
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set<String> successSet = SetsKt.setOf("TaskChangeDueDateSuccess");
        // Each fragment's possible-types list holds just its own name, so it matches only when
        // __typename equals that exact name; for example, UnexpectedError does not trigger the
        // success fragment.
        CompiledFragment successFragment = new CompiledFragment("TaskChangeDueDateSuccess", CollectionsKt.toList(successSet), StringBuilders.fromTypes(successSet, inputFields), inputFields);
        Set<String> errorSet = SetsKt.setOf("UnexpectedError");
        CompiledFragment errorFragment = new CompiledFragment("UnexpectedError", CollectionsKt.toList(errorSet), StringBuilders.fromTypes(errorSet, reasonFields), reasonFields);
        resultTypes = CollectionsKt.listOf(typenameField, successFragment, errorFragment);

        // The result is non-null, and its single argument, MutationSchema.inputArg2, is bound to
        // the operation variable named input.
        CompiledField mainField = new CompiledField("taskChangeDueDate", new CompiledNotNullType(TaskChangeDueDateResultType.type), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(MutationSchema.inputArg2, new Optional.Present(new CompiledVariable("input")), resultTypes), resultTypes);
        rootFields = CollectionsKt.listOf(mainField);
    }
}

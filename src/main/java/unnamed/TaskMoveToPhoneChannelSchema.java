/*
 * Builds the compiled selection tree for a non-null taskMoveToPhoneChannel mutation field whose
 * type is the TaskMoveToPhoneChannelResult union. The union's selections are __typename plus one
 * fragment per member type: TaskMoveToPhoneChannelSuccess selects taskId and revision, and
 * UnexpectedError selects reason. Everything is built in one static initializer, in dependency
 * order. The two leaf field lists must exist before the fragments that embed them. The union
 * selection list must exist before the response field that uses it both in building its arguments
 * and as its sub-selections.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.UnionType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskMoveToPhoneChannelSchema {

    public static final List unionTypes;
    public static final List taskMoveToPhoneChannelField;
    public static final List taskFields;
    public static final List reasonFields;

    static {
        CompiledField[] taskFieldArray = new CompiledField[2];
        taskFieldArray[0] = new CompiledField(
                "taskId",
                new CompiledNotNullType(IdFieldHolder.idField),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
        // The string scalar is assigned inside the revision field's constructor call and then
        // reused for reason and __typename, so this assignment must run before those two fields
        // are built.
        ScalarType stringType;
        taskFieldArray[1] = new CompiledField(
                "revision",
                new CompiledNotNullType(stringType = StringScalarType.stringDescriptor),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
        // Published separately so the success fragment and callers share the same list instance.
        taskFields = CollectionsKt.listOf(taskFieldArray);

        CompiledField reasonField = new CompiledField(
                "reason",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
        // Single-field selection used as the UnexpectedError fragment's body.
        reasonFields = CollectionsKt.listOf(reasonField);

        CompiledField typenameField = new CompiledField(
                "__typename",
                new CompiledNotNullType(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
        // Each fragment's type condition is a one-element set, converted to a list for
        // CompiledFragment and passed with its field list to StringBuilders.fragmentSelections.
        Set successTypes = SetsKt.setOf("TaskMoveToPhoneChannelSuccess");
        List successSelections = StringBuilders.fragmentSelections(successTypes, taskFields);
        CompiledFragment successFragment = new CompiledFragment("TaskMoveToPhoneChannelSuccess", CollectionsKt.toList(successTypes), successSelections, taskFields);
        Set errorTypes = SetsKt.setOf("UnexpectedError");
        List errorSelections = StringBuilders.fragmentSelections(errorTypes, reasonFields);
        // __typename comes first so the member type is known, followed by the success fragment and
        // then the error fragment.
        unionTypes = CollectionsKt.listOf(new CompiledSelection[] {
                typenameField,
                successFragment,
                new CompiledFragment("UnexpectedError", CollectionsKt.toList(errorTypes), errorSelections, reasonFields)
        });
        // The argument list comes from CodeHelpers.wrapInList, given MutationSchema.inputArg5, a
        // present Optional holding the variable named input, and the union selections.
        CompiledField responseField = new CompiledField(
                "taskMoveToPhoneChannel",
                new CompiledNotNullType(new UnionType("TaskMoveToPhoneChannelResult")),
                null,
                CollectionsKt.emptyList(),
                CodeHelpers.wrapInList(MutationSchema.inputArg5, new Optional.Present(new CompiledVariable("input")), unionTypes),
                unionTypes
        );
        // Wrapped in a one-element list so it can serve as the root selection of the mutation.
        taskMoveToPhoneChannelField = CollectionsKt.listOf(new CompiledField[]{responseField});
    }
}

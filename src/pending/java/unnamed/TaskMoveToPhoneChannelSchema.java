package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection schema for the taskMoveToPhoneChannel mutation. Its result is a union resolved through
 * __typename.
 */
public abstract class TaskMoveToPhoneChannelSchema {

    public static final List unionTypes;
    public static final List taskMoveToPhoneChannelField;
    public static final List taskFields;
    public static final List reasonFields;

    static {
        // The success branch selects taskId as an ID and revision as a string.
        ResponseField[] taskFieldArray = new ResponseField[2];
        taskFieldArray[0] = new ResponseField(
                "taskId",
                new DelegatingTypeAdapter(IdFieldHolder.idField),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
        // The string descriptor is captured here once and reused for the reason and __typename
        // fields.
        ScalarTypeDescriptor stringType;
        taskFieldArray[1] = new ResponseField(
                "revision",
                new DelegatingTypeAdapter(stringType = StringScalarType.stringDescriptor),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
        taskFields = CollectionsKt.listOf(taskFieldArray);

        ResponseField reasonField = new ResponseField(
                "reason",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
        reasonFields = CollectionsKt.listOf(reasonField);

        ResponseField typenameField = new ResponseField(
                "__typename",
                new DelegatingTypeAdapter(stringType),
                null,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        );
        // Each fragment carries the single concrete type name it applies to, along with that
        // type's own field list.
        Set successTypes = SetsKt.setOf("TaskMoveToPhoneChannelSuccess");
        List successSelections = CollectionHelpers.selectionsFor(successTypes, taskFields);
        CachedQuery successFragment = new CachedQuery(
                "TaskMoveToPhoneChannelSuccess",
                successTypes,
                successSelections,
                taskFields
        );
        Set errorTypes = SetsKt.setOf("UnexpectedError");
        List errorSelections = CollectionHelpers.selectionsFor(errorTypes, reasonFields);
        // The order is __typename first, then the success fragment, then the UnexpectedError
        // fragment.
        unionTypes = CollectionsKt.listOf(new Selection3[] {
                typenameField,
                successFragment,
                new CachedQuery(
                        "UnexpectedError",
                        errorTypes,
                        errorSelections,
                        reasonFields
                )
        });
        // The field's argument "input" is bound to the variable named "input". The union
        // selections are passed both into the argument wrapper and as the field's selections.
        ResponseField responseField = new ResponseField(
                "taskMoveToPhoneChannel",
                TypeAdapterFactory.of(MoveToPhoneChannelResultType.type),
                null,
                ListFactory.create(),
                CodeHelpers.wrapInList(MutationSchema.inputArg5, new Present(new VariableRef("input")), unionTypes),
                unionTypes
        );
        // Single-element list exposing the top-level mutation field.
        taskMoveToPhoneChannelField = CollectionsKt.listOf(new ResponseField[]{responseField});
    }
}

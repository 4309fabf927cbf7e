/*
 * Builds, once at class load, the compiled selection tree Apollo uses to read a taskCreate
 * mutation result. The taskCreate field returns the non-null union TaskCreateResult and takes one
 * argument, input, bound to the operation variable of the same name. Its selections are __typename
 * plus one fragment per union member: TaskCreateSuccess selects five ID and revision fields,
 * OpenTasksLimitExceededError selects only __typename, and UnexpectedError selects reason. The two
 * field lists declared first are set before the static block runs, because static initializers run
 * in textual order; the block reads both.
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
import com.apollographql.apollo.api.UnionType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskCreateSchema {
    /**
     * The four selections of the taskCreate result: __typename and the three member fragments,
     * also passed as that field's selections.
     */
    public static final List resultTypes;
    public static final List taskCreateFields;
    /**
     * Holds the same list as the success fragment's five fields.
     */
    public static final List variables;
    public static final List typenameFields = CollectionsKt.listOf(new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List reasonFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    static {
        CompiledField conversationActivityIdField = new CompiledField("conversationActivityId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField conversationIdField = new CompiledField("conversationId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField phoneChannelIdField = new CompiledField("phoneChannelId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField revisionField = new CompiledField("revision", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // taskId adds a non-null wrapper around the shared ID type, which the other three ID
        // fields use directly.
        CompiledField taskIdField = new CompiledField("taskId", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List successFields = CollectionsKt.listOf((Object[]) new CompiledField[]{conversationActivityIdField, conversationIdField, phoneChannelIdField, revisionField, taskIdField});
        variables = successFields;
        Set successTypes = SetsKt.setOf("TaskCreateSuccess");
        // The one-element type set is used twice: here to produce the filtered selections, and as
        // a list for the fragment's possible types.
        List successSelections = StringBuilders.filterByTypes(successTypes, successFields);
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledFragment successCase = new CompiledFragment("TaskCreateSuccess", CollectionsKt.toList(successTypes), successSelections, successFields);
        Set limitTypes = SetsKt.setOf("OpenTasksLimitExceededError");
        List limitSelections = StringBuilders.filterByTypes(limitTypes, typenameFields);
        // The limit-exceeded case reuses the shared __typename list as both its filtered input and
        // its fields, so it selects nothing beyond the type name.
        CompiledFragment limitCase = new CompiledFragment("OpenTasksLimitExceededError", CollectionsKt.toList(limitTypes), limitSelections, typenameFields);
        Set unexpectedTypes = SetsKt.setOf("UnexpectedError");
        List unexpectedSelections = StringBuilders.filterByTypes(unexpectedTypes, reasonFields);
        List resultTypeList = CollectionsKt.listOf(new CompiledSelection[]{typenameField, successCase, limitCase, new CompiledFragment("UnexpectedError", CollectionsKt.toList(unexpectedTypes), unexpectedSelections, reasonFields)});
        resultTypes = resultTypeList;
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(new UnionType("TaskCreateResult"));
        List emptyArguments = CollectionsKt.emptyList();
        CompiledArgumentDefinition taggedLogger = new CompiledArgumentDefinition.Builder("input").build();
        Optional.Present present = new Optional.Present(new CompiledVariable("input"));
        // The argument named input is paired with a present Optional holding the input variable,
        // so its value comes from the operation variables rather than a literal; the field's type
        // is the non-null TaskCreateResult union.
        taskCreateFields = CollectionsKt.listOf(new CompiledField("taskCreate", delegatingTypeAdapter, null, emptyArguments, CodeHelpers.wrapInList(taggedLogger, present, resultTypeList), resultTypeList));
    }
}

/*
 * Builds, in a static initializer, the Apollo compiled selections for a query that reads the
 * current user's id and one task picked by an id variable. The task selection holds __typename,
 * id, a Task fragment whose body comes from TaskFragments.task, and a phone channel with id, name
 * and symbol. Lists are assigned bottom-up, so userIdFields and phoneChannelFields must exist
 * before taskFields and taskQueryFields use them.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledArgumentDefinition;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskQueryFields {
    public static final List userIdFields;
    public static final List phoneChannelFields;
    public static final List taskFields;
    public static final List taskQueryFields;

    static {
        ScalarType idType = IdFieldHolder.idField;
        userIdFields = CollectionsKt.listOf(new CompiledField("id", new CompiledNotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        CompiledField phoneChannelId = new CompiledField("id", new CompiledNotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ScalarType stringType = StringScalarType.type;
        CompiledField phoneChannelName = new CompiledField("name", new CompiledNotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // id and name are non-null, while symbol uses the bare string scalar, which makes it the
        // only nullable scalar field in this file.
        phoneChannelFields = CollectionsKt.listOf(new CompiledField[]{phoneChannelId, phoneChannelName,
                new CompiledField("symbol", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                        CollectionsKt.emptyList())});

        CompiledField taskTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField taskId = new CompiledField("id", new CompiledNotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set taskTypes = SetsKt.setOf("Task");
        // As with the other fragments, the one-element type set supplies both the possible types
        // and the conditions of the Task fragment.
        List taskConditions = ApolloNamesS32C.conditions(taskTypes);
        List taskSelections = TaskFragments.task;
        CompiledFragment taskFragment = new CompiledFragment("Task", CollectionsKt.toList(taskTypes), taskConditions, taskSelections);
        ObjectType phoneChannelType = PhoneChannelType.type;
        // phoneChannel is not wrapped in CompiledNotNullType, so a task may come back without a
        // channel; its children are phoneChannelFields.
        taskFields = CollectionsKt.listOf(new CompiledSelection[]{taskTypename, taskId, taskFragment,
                new CompiledField("phoneChannel", phoneChannelType, null, CollectionsKt.emptyList(),
                        StringBuilders.fieldSelections(phoneChannelFields), phoneChannelFields)});

        CompiledField[] queryFields = new CompiledField[2];
        // me is non-null and reads only the user's id.
        queryFields[0] = new CompiledField("me", new CompiledNotNullType(UserType.type), null,
                CollectionsKt.emptyList(), StringBuilders.fieldSelections(userIdFields), userIdFields);
        ObjectType taskType = TaskType.type;
        List taskFieldConditions = ApolloNamesS32C.conditions(taskType);
        CompiledArgumentDefinition taskIdArgument = QueryType.taskId;
        CompiledVariable idVariable = new CompiledVariable("id");
        // CodeHelpers.wrapInList pairs QueryType.taskId with the id variable and the task
        // selections.
        List taskArguments = CodeHelpers.wrapInList(taskIdArgument, new Optional.Present(idVariable), taskFields);
        // task is nullable, like phoneChannel, while me is not.
        queryFields[1] = new CompiledField("task", taskType, null, taskFieldConditions, taskArguments, taskFields);
        taskQueryFields = CollectionsKt.listOf(queryFields);
    }
}

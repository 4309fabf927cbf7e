package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection trees for the task query. Later lists embed earlier ones, so assignment order
 * in the static block matters.
 */
public abstract class TaskQueryFields {
    public static final List userIdFields;
    public static final List phoneChannelFields;
    public static final List taskFields;
    public static final List taskQueryFields;

    static {
        ScalarDefinition idType = IdType.type;
        userIdFields = CollectionsKt.listOf(new SelectionField("id", new NotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        SelectionField phoneChannelId = new SelectionField("id", new NotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ScalarDefinition stringType = StringType.type;
        SelectionField phoneChannelName = new SelectionField("name", new NotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // "symbol" is nullable here, while id and name are non-null.
        phoneChannelFields = CollectionsKt.listOf(new SelectionField[]{phoneChannelId, phoneChannelName,
                new SelectionField("symbol", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                        CollectionsKt.emptyList())});

        SelectionField taskTypename = new SelectionField("__typename", new NotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        SelectionField taskId = new SelectionField("id", new NotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set taskTypes = SetsKt.setOf("Task");
        List taskConditions = SelectionBuilders.fragmentConditions(taskTypes);
        List taskSelections = TaskFragments.task;
        SelectionFragment taskFragment = SelectionBuilders.fragment(taskSelections, "Task", taskTypes,
                taskConditions, taskSelections);
        ObjectDefinition phoneChannelType = PhoneChannelType.type;
        // A task selects __typename, id, the Task fragment and a nullable phoneChannel with id,
        // name and symbol.
        taskFields = CollectionsKt.listOf(new Selection[]{taskTypename, taskId, taskFragment,
                new SelectionField("phoneChannel", phoneChannelType, null, CollectionsKt.emptyList(),
                        FieldBuilders.emptyArguments(phoneChannelFields), phoneChannelFields)});

        // Top level: "me" with only its id, plus task(id: $id). The task field type is not wrapped
        // in NotNullType.
        SelectionField[] queryFields = new SelectionField[2];
        queryFields[0] = new SelectionField("me", TypeModifiers.notNull(UserType.type), null,
                CollectionsKt.emptyList(), FieldBuilders.emptyArguments(userIdFields), userIdFields);
        ObjectDefinition taskType = TaskType.type;
        List taskFieldConditions = ArgumentBuilders.fieldConditions(taskType);
        ArgumentDefinition taskIdArgument = QueryType.taskId;
        QueryVariable idVariable = new QueryVariable("id");
        List taskArguments = ArgumentBuilders.singleArgument(taskIdArgument, new ArgumentValue(idVariable),
                taskFields);
        queryFields[1] = new SelectionField("task", taskType, null, taskFieldConditions, taskArguments, taskFields);
        taskQueryFields = CollectionsKt.listOf(queryFields);
    }
}

package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Static GraphQL selection sets for reading one phone channel's task counts. They are built once,
 * in order, in the static initializer below, and later lists embed earlier ones.
 */
public abstract class TaskQueries {
    public static final List openTaskCountFields;
    public static final List pastDueCountFields;
    public static final List dueSoonCountFields;
    public static final List taskFields;
    public static final List phoneChannelFields;

    static {
        CustomMessageException intType;
        DelegatingTypeAdapter openTaskCountType = new DelegatingTypeAdapter(intType = IntTypes.INT_TYPE);
        List openTaskCountConditions = CollectionsKt.emptyList();
        List openTaskCountArguments = CollectionsKt.emptyList();
        List openTaskCountSelections = CollectionsKt.emptyList();
        // Each count selection asks only for totalCount as an Int, with no conditions, arguments
        // or nested fields. All three count lists have this same shape.
        openTaskCountFields = CollectionsKt.listOf(new ResponseField("totalCount", openTaskCountType, null, openTaskCountConditions, openTaskCountArguments, openTaskCountSelections));
        DelegatingTypeAdapter pastDueCountType = new DelegatingTypeAdapter(intType);
        List pastDueCountConditions = CollectionsKt.emptyList();
        List pastDueCountArguments = CollectionsKt.emptyList();
        List pastDueCountSelections = CollectionsKt.emptyList();
        pastDueCountFields = CollectionsKt.listOf(new ResponseField("totalCount", pastDueCountType, null, pastDueCountConditions, pastDueCountArguments, pastDueCountSelections));
        DelegatingTypeAdapter dueSoonCountType = new DelegatingTypeAdapter(intType);
        List dueSoonCountConditions = CollectionsKt.emptyList();
        List dueSoonCountArguments = CollectionsKt.emptyList();
        List dueSoonCountSelections = CollectionsKt.emptyList();
        dueSoonCountFields = CollectionsKt.listOf(new ResponseField("totalCount", dueSoonCountType, null, dueSoonCountConditions, dueSoonCountArguments, dueSoonCountSelections));
        // Order of the channel's fields: id, then the three aliased task counts.
        ResponseField[] taskFieldList = new ResponseField[4];
        DelegatingTypeAdapter idType = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List idConditions = CollectionsKt.emptyList();
        List idArguments = CollectionsKt.emptyList();
        List idSelections = CollectionsKt.emptyList();
        ResponseField idField = new ResponseField("id", idType, null, idConditions, idArguments, idSelections);
        GraphQLObjectType taskType = TaskTypes.TASK;
        DelegatingTypeAdapter tasksType = CallDiagnosticsUiKt.listAdapter(taskType);
        List openTasksConditions = ModelUtils2.emptyListResult();
        Argument[] openTaskArgs = new Argument[2];
        Argument[] pastDueArgs = new Argument[2];
        Argument[] dueSoonArgs = new Argument[2];
        TaggedLogger completedDef = PaginationArguments.filterArgument;
        Boolean completedFalse = Boolean.FALSE;
        // Open tasks are filtered only on completed = false.
        Map openTaskVars = MapsKt.mapOf(TuplesKt.to("completed", completedFalse));
        Present openTaskPresent = new Present(openTaskVars);
        openTaskArgs[0] = new Argument(completedDef, openTaskPresent);
        TaggedLogger firstDef = PaginationArguments.firstArgument;
        // first = 0 asks for no task nodes. Only totalCount is selected, so each tasks field
        // returns a count and no page of items.
        Integer zero = 0;
        Present firstPresent = new Present(zero);
        openTaskArgs[1] = new Argument(firstDef, firstPresent);
        List openTaskSelections = ModelUtils2.listOfArray(openTaskArgs, openTaskCountFields);
        // All three fields query "tasks". The aliases openTasks, pastDueTasks and dueSoonTasks
        // keep their results apart in one response. Without them, the three would share one
        // response name.
        ResponseField openTasksField = new ResponseField("tasks", tasksType, "openTasks", openTasksConditions, openTaskSelections, openTaskCountFields);
        DelegatingTypeAdapter pastDueTasksType = new DelegatingTypeAdapter(taskType);
        List pastDueTasksConditions = ModelUtils2.emptyListResult();
        // Past due means incomplete and due before the pastDueCutoff variable. The caller must
        // supply that variable when the query runs.
        Map pastDueVars = MapsKt.mapOf(TuplesKt.to("completed", completedFalse), TuplesKt.to("dueDateBefore", new VariableRef("pastDueCutoff")));
        Present pastDuePresent = new Present(pastDueVars);
        pastDueArgs[0] = new Argument(completedDef, pastDuePresent);
        Present pastDueFirstPresent = new Present(zero);
        pastDueArgs[1] = new Argument(firstDef, pastDueFirstPresent);
        List pastDueSelections = ModelUtils2.listOfArray(pastDueArgs, pastDueCountFields);
        ResponseField pastDueTasksField = new ResponseField("tasks", pastDueTasksType, "pastDueTasks", pastDueTasksConditions, pastDueSelections, pastDueCountFields);
        DelegatingTypeAdapter dueSoonTasksType = new DelegatingTypeAdapter(taskType);
        List dueSoonTasksConditions = ModelUtils2.emptyListResult();
        // Due soon means incomplete, due after the now variable and before dueSoonCutoff. Both
        // variables must be supplied.
        Map dueSoonVars = MapsKt.mapOf(TuplesKt.to("completed", completedFalse), TuplesKt.to("dueDateAfter", new VariableRef("now")), TuplesKt.to("dueDateBefore", new VariableRef("dueSoonCutoff")));
        Present dueSoonPresent = new Present(dueSoonVars);
        dueSoonArgs[0] = new Argument(completedDef, dueSoonPresent);
        Present dueSoonFirstPresent = new Present(zero);
        dueSoonArgs[1] = new Argument(firstDef, dueSoonFirstPresent);
        List dueSoonSelections = ModelUtils2.listOfArray(dueSoonArgs, dueSoonCountFields);
        ResponseField dueSoonTasksField = new ResponseField("tasks", dueSoonTasksType, "dueSoonTasks", dueSoonTasksConditions, dueSoonSelections, dueSoonCountFields);
        taskFieldList[0] = idField;
        taskFieldList[1] = openTasksField;
        taskFieldList[2] = pastDueTasksField;
        taskFieldList[3] = dueSoonTasksField;
        taskFields = CollectionsKt.listOf(taskFieldList);
        // The channel is selected by the phoneChannelId variable. Its sub-selection is the
        // taskFields list built above.
        GraphQLObjectType phoneChannelType = PaginationArguments.phoneChannel;
        List phoneChannelConditions = CodeHelpers.emptyListFor(phoneChannelType);
        TaggedLogger channelIdDef = ContactDirectives.channelIdArgument;
        VariableRef channelIdVar = new VariableRef("phoneChannelId");
        List phoneChannelArgs = CodeHelpers.wrapInList(channelIdDef, new Present(channelIdVar), taskFields);
        phoneChannelFields = CollectionsKt.listOf(new ResponseField("phoneChannel", phoneChannelType, null, phoneChannelConditions, phoneChannelArgs, taskFields));
    }
}

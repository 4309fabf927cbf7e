/*
 * Builds, once at class load, the compiled Apollo selection tree for a phone channel's task
 * counts. The phoneChannel field takes its id from the phoneChannelId variable. It selects the
 * channel id plus three aliased tasks connections, openTasks, pastDueTasks and dueSoonTasks, and
 * each of these returns only a non-null totalCount. The lists are built bottom up because each
 * field needs its children's lists: first the three count lists, then taskFields, then
 * phoneChannelFields.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class TaskQueries {
    public static final List openTaskCountFields;
    public static final List pastDueCountFields;
    public static final List dueSoonCountFields;
    public static final List taskFields;
    public static final List phoneChannelFields;

    static {
        ScalarType intType;
        // intType is captured here and reused as the non-null Int type of all three totalCount
        // fields.
        CompiledNotNullType openTaskCountType = new CompiledNotNullType(intType = IntTypes.INT_TYPE);
        List openTaskCountConditions = CollectionsKt.emptyList();
        List openTaskCountArguments = CollectionsKt.emptyList();
        List openTaskCountSelections = CollectionsKt.emptyList();
        openTaskCountFields = CollectionsKt.listOf(new CompiledField("totalCount", openTaskCountType, null, openTaskCountConditions, openTaskCountArguments, openTaskCountSelections));
        CompiledNotNullType pastDueCountType = new CompiledNotNullType(intType);
        List pastDueCountConditions = CollectionsKt.emptyList();
        List pastDueCountArguments = CollectionsKt.emptyList();
        List pastDueCountSelections = CollectionsKt.emptyList();
        pastDueCountFields = CollectionsKt.listOf(new CompiledField("totalCount", pastDueCountType, null, pastDueCountConditions, pastDueCountArguments, pastDueCountSelections));
        CompiledNotNullType dueSoonCountType = new CompiledNotNullType(intType);
        List dueSoonCountConditions = CollectionsKt.emptyList();
        List dueSoonCountArguments = CollectionsKt.emptyList();
        List dueSoonCountSelections = CollectionsKt.emptyList();
        dueSoonCountFields = CollectionsKt.listOf(new CompiledField("totalCount", dueSoonCountType, null, dueSoonCountConditions, dueSoonCountArguments, dueSoonCountSelections));
        // Four slots, filled in order at the end: id, openTasks, pastDueTasks, dueSoonTasks.
        CompiledField[] taskFieldList = new CompiledField[4];
        CompiledNotNullType idType = new CompiledNotNullType(IdFieldHolder.idField);
        List idConditions = CollectionsKt.emptyList();
        List idArguments = CollectionsKt.emptyList();
        List idSelections = CollectionsKt.emptyList();
        CompiledField idField = new CompiledField("id", idType, null, idConditions, idArguments, idSelections);
        // One TaskConnection object type is built here and shared by the three non-null tasks
        // field types.
        ObjectType taskType = new ObjectType.Builder("TaskConnection").build();
        CompiledNotNullType tasksType = new CompiledNotNullType(taskType);
        List openTasksConditions = ModelUtils2.emptyListResult();
        CompiledArgument[] openTaskArgs = new CompiledArgument[2];
        CompiledArgument[] pastDueArgs = new CompiledArgument[2];
        CompiledArgument[] dueSoonArgs = new CompiledArgument[2];
        CompiledArgumentDefinition completedDef = PaginationArguments.filterArgument;
        Boolean completedFalse = Boolean.FALSE;
        // Open tasks filter only on completed set to false, with no date bounds.
        Map openTaskVars = MapsKt.mapOf(TuplesKt.to("completed", completedFalse));
        // Each argument value is wrapped in Optional.Present and read straight back with getValue,
        // so the builder receives the raw map or number.
        Optional.Present openTaskPresent = new Optional.Present(openTaskVars);
        openTaskArgs[0] = new CompiledArgument.Builder(completedDef).value(openTaskPresent.getValue()).build();
        CompiledArgumentDefinition firstDef = PaginationArguments.firstArgument;
        // The same Integer 0 is the first argument of all three connections, and each of them
        // selects only totalCount.
        Integer zero = 0;
        Optional.Present firstPresent = new Optional.Present(zero);
        openTaskArgs[1] = new CompiledArgument.Builder(firstDef).value(firstPresent.getValue()).build();
        List openTaskSelections = CollectionsKt.listOf(openTaskArgs);
        // All three connection fields share the name tasks, so the alias in third position is what
        // keeps their results apart in one response. The argument list goes in fifth position and
        // the count selection in sixth.
        CompiledField openTasksField = new CompiledField("tasks", tasksType, "openTasks", openTasksConditions, openTaskSelections, openTaskCountFields);
        CompiledNotNullType pastDueTasksType = new CompiledNotNullType(taskType);
        List pastDueTasksConditions = ModelUtils2.emptyListResult();
        // Past-due adds dueDateBefore, bound to the pastDueCutoff variable, whose value comes from
        // the operation's variables when the query runs.
        Map pastDueVars = MapsKt.mapOf(TuplesKt.to("completed", completedFalse), TuplesKt.to("dueDateBefore", new CompiledVariable("pastDueCutoff")));
        Optional.Present pastDuePresent = new Optional.Present(pastDueVars);
        pastDueArgs[0] = new CompiledArgument.Builder(completedDef).value(pastDuePresent.getValue()).build();
        Optional.Present pastDueFirstPresent = new Optional.Present(zero);
        pastDueArgs[1] = new CompiledArgument.Builder(firstDef).value(pastDueFirstPresent.getValue()).build();
        List pastDueSelections = CollectionsKt.listOf(pastDueArgs);
        CompiledField pastDueTasksField = new CompiledField("tasks", pastDueTasksType, "pastDueTasks", pastDueTasksConditions, pastDueSelections, pastDueCountFields);
        CompiledNotNullType dueSoonTasksType = new CompiledNotNullType(taskType);
        List dueSoonTasksConditions = ModelUtils2.emptyListResult();
        // Due-soon bounds the due date on both sides, after the now variable and before
        // dueSoonCutoff, besides requiring completed to be false.
        Map dueSoonVars = MapsKt.mapOf(TuplesKt.to("completed", completedFalse), TuplesKt.to("dueDateAfter", new CompiledVariable("now")), TuplesKt.to("dueDateBefore", new CompiledVariable("dueSoonCutoff")));
        Optional.Present dueSoonPresent = new Optional.Present(dueSoonVars);
        dueSoonArgs[0] = new CompiledArgument.Builder(completedDef).value(dueSoonPresent.getValue()).build();
        Optional.Present dueSoonFirstPresent = new Optional.Present(zero);
        dueSoonArgs[1] = new CompiledArgument.Builder(firstDef).value(dueSoonFirstPresent.getValue()).build();
        List dueSoonSelections = CollectionsKt.listOf(dueSoonArgs);
        CompiledField dueSoonTasksField = new CompiledField("tasks", dueSoonTasksType, "dueSoonTasks", dueSoonTasksConditions, dueSoonSelections, dueSoonCountFields);
        taskFieldList[0] = idField;
        taskFieldList[1] = openTasksField;
        taskFieldList[2] = pastDueTasksField;
        taskFieldList[3] = dueSoonTasksField;
        taskFields = CollectionsKt.listOf(taskFieldList);
        // Unlike the tasks fields, the phoneChannel type is used without a CompiledNotNullType
        // wrapper, so the field is nullable.
        ObjectType phoneChannelType = PaginationArguments.phoneChannel;
        List phoneChannelConditions = CodeHelpers.emptyListFor(phoneChannelType);
        CompiledArgumentDefinition channelIdDef = new CompiledArgumentDefinition.Builder("id").build();
        CompiledVariable channelIdVar = new CompiledVariable("phoneChannelId");
        // The argument list is produced by CodeHelpers.wrapInList from the id argument definition,
        // the phoneChannelId variable wrapped in Optional.Present, and taskFields.
        List phoneChannelArgs = CodeHelpers.wrapInList(channelIdDef, new Optional.Present(channelIdVar), taskFields);
        // taskFields is passed both to wrapInList and as the selection list, so it must be
        // complete before this line.
        phoneChannelFields = CollectionsKt.listOf(new CompiledField("phoneChannel", phoneChannelType, null, phoneChannelConditions, phoneChannelArgs, taskFields));
    }
}

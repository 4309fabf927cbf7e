/*
 * Assembles the Apollo compiled selection tree for a task connection from the bottom up. It builds
 * the pageInfo selections, then the task selections, then the edge selections that nest the task
 * list under node, and finally the connection's pageInfo and edges fields. Each list must exist
 * before the list that embeds it. Building edgeFields before taskFields is assigned, for example,
 * would embed null. pageInfoFields and taskFields each pair a __typename field with a fragment
 * whose selections come from PageInfoFragmentSelections.ROOT and ConversationFieldSets.taskFields.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TaskConnectionFields {
    public static final List connectionFields;
    public static final List edgeFields;
    public static final List pageInfoFields;
    public static final List taskFields;

    static {
        CompiledField pageInfoTypename = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // One set supplies both the fragment's type list and the list returned by
        // ApolloNamesS32C.conditions, so editing the set changes both together.
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        List pageInfoConditions = ApolloNamesS32C.conditions(pageInfoTypes);
        List pageInfoSelections = PageInfoFragmentSelections.ROOT;
        pageInfoFields = CollectionsKt.listOf(new CompiledSelection[]{pageInfoTypename, new CompiledFragment("PageInfo", CollectionsKt.toList(pageInfoTypes), pageInfoConditions, pageInfoSelections)});
        CompiledField taskTypename = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // id sits beside __typename outside the Task fragment, so every task node requests both no
        // matter what the fragment selects.
        CompiledField taskId = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set taskTypes = SetsKt.setOf("Task");
        List taskConditions = ApolloNamesS32C.conditions(taskTypes);
        List taskSelections = ConversationFieldSets.taskFields;
        taskFields = CollectionsKt.listOf(new CompiledSelection[]{taskTypename, taskId, new CompiledFragment("Task", CollectionsKt.toList(taskTypes), taskConditions, taskSelections)});
        CompiledField cursorField = new CompiledField("cursor", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType nodeType = new CompiledNotNullType(DataObjectTypes.task);
        edgeFields = CollectionsKt.listOf(new CompiledField[]{cursorField, new CompiledField("node", nodeType, null, CollectionsKt.emptyList(), StringBuilders.argumentsFor(taskFields), taskFields)});
        CompiledField[] connection = new CompiledField[2];
        // Both fields derive their arguments through StringBuilders.argumentsFor from the same
        // list they use as sub-selections, so the two always match.
        connection[0] = new CompiledField("pageInfo", new CompiledNotNullType(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.argumentsFor(pageInfoFields), pageInfoFields);
        // edges is a list of edge objects
        connection[1] = new CompiledField("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(TaskEdgeType.INSTANCE))), null, CollectionsKt.emptyList(), StringBuilders.argumentsFor(edgeFields), edgeFields);
        connectionFields = CollectionsKt.listOf(connection);
    }
}

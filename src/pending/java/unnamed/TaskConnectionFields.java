package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection sets for a paged task connection. The connection selects pageInfo and edges,
 * each edge selects cursor and node, and node selects a task.
 */
public abstract class TaskConnectionFields {
    public static final List connectionFields;
    public static final List edgeFields;
    public static final List pageInfoFields;
    public static final List taskFields;

    static {
        ResponseField pageInfoTypename = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        List pageInfoConditions = ModelUtils2.typeConditions(pageInfoTypes);
        List pageInfoSelections = PageInfoFragmentFields.selections;
        // __typename comes first, then the shared PageInfo fragment, which applies only under the
        // PageInfo type condition.
        pageInfoFields = CollectionsKt.listOf(new Selection3[]{pageInfoTypename, ModelUtils2.fragment(pageInfoSelections, "PageInfo", pageInfoTypes, pageInfoConditions, pageInfoSelections)});
        ResponseField taskTypename = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField taskId = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set taskTypes = SetsKt.setOf("Task");
        List taskConditions = ModelUtils2.typeConditions(taskTypes);
        List taskSelections = ConversationFieldSets.taskFields;
        // Besides the Task fragment fields, a task node always carries __typename and id.
        taskFields = CollectionsKt.listOf(new Selection3[]{taskTypename, taskId, ModelUtils2.fragment(taskSelections, "Task", taskTypes, taskConditions, taskSelections)});
        ResponseField cursorField = new ResponseField("cursor", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        DelegatingTypeAdapter nodeType = CallDiagnosticsUiKt.createAccountHelper(DataObjectTypes.task);
        // Order matters in this initializer: taskFields must already be assigned here, because
        // node uses it both for its arguments and as its sub-selection.
        edgeFields = CollectionsKt.listOf(new ResponseField[]{cursorField, new ResponseField("node", nodeType, null, CollectionsKt.emptyList(), StringBuilders.argumentsFor(taskFields), taskFields)});
        ResponseField[] connection = new ResponseField[2];
        // For the same reason, pageInfoFields must be set before this field is built.
        connection[0] = new ResponseField("pageInfo", CallDiagnosticsUiKt.createAccountHelper(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.argumentsFor(pageInfoFields), pageInfoFields);
        // edges is a list of edge objects
        connection[1] = new ResponseField("edges", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.createAccountHelper(TaskEdgeType.INSTANCE))), null, CollectionsKt.emptyList(), StringBuilders.argumentsFor(edgeFields), edgeFields);
        connectionFields = CollectionsKt.listOf(connection);
    }
}

package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection tree for the taskCreate mutation. Its result is a union of three cases, each
 * selected by type name.
 */
public abstract class TaskCreateSchema {
    public static final List resultTypes;
    public static final List taskCreateFields;
    public static final List variables;
    /**
     * typenameFields and reasonFields must stay declared above the static block. Static
     * initializers run in textual order, and the block reads both.
     */
    public static final List typenameFields = CollectionsKt.listOf(new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List reasonFields = CollectionsKt.listOf(new ResponseField("reason", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    static {
        ResponseField conversationActivityIdField = new ResponseField("conversationActivityId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField conversationIdField = new ResponseField("conversationId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField phoneChannelIdField = new ResponseField("phoneChannelId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField revisionField = new ResponseField("revision", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Only taskId wraps idField in a DelegatingTypeAdapter. The other id fields use it
        // directly.
        ResponseField taskIdField = new ResponseField("taskId", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List successFields = CollectionsKt.listOf((Object[]) new ResponseField[]{conversationActivityIdField, conversationIdField, phoneChannelIdField, revisionField, taskIdField});
        // variables and the success case share this same list instance.
        variables = successFields;
        Set successTypes = SetsKt.setOf("TaskCreateSuccess");
        List successSelections = StringBuilders.filterByTypes(successTypes, successFields);
        ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CachedQuery successCase = new CachedQuery("TaskCreateSuccess", successTypes, successSelections, successFields);
        Set limitTypes = SetsKt.setOf("OpenTasksLimitExceededError");
        List limitSelections = StringBuilders.filterByTypes(limitTypes, typenameFields);
        // The limit error case selects only __typename.
        CachedQuery limitCase = new CachedQuery("OpenTasksLimitExceededError", limitTypes, limitSelections, typenameFields);
        Set unexpectedTypes = SetsKt.setOf("UnexpectedError");
        List unexpectedSelections = StringBuilders.filterByTypes(unexpectedTypes, reasonFields);
        // __typename comes first, then one case per result type. resultTypes and the taskCreate
        // field share this list.
        List resultTypeList = CollectionsKt.listOf(new Selection3[]{typenameField, successCase, limitCase, new CachedQuery("UnexpectedError", unexpectedTypes, unexpectedSelections, reasonFields)});
        resultTypes = resultTypeList;
        DelegatingTypeAdapter delegatingTypeAdapter = CallDiagnosticsUiKt.createAccountHelper(TaskCreateResultType.INSTANCE);
        List emptyArguments = ModelUtils2.emptyListResult();
        TaggedLogger taggedLogger = MutationSchema.inputType;
        // The mutation argument "input" is bound to the operation variable of the same name.
        Present present = new Present(new VariableRef("input"));
        taskCreateFields = CollectionsKt.listOf(new ResponseField("taskCreate", delegatingTypeAdapter, null, emptyArguments, CodeHelpers.wrapInList(taggedLogger, present, resultTypeList), resultTypeList));
    }
}

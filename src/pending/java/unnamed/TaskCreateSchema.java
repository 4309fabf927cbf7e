package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import com.apollographql.apollo.api.Optional;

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
    public static final List typenameFields = CollectionsKt.listOf(new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List reasonFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    static {
        CompiledField conversationActivityIdField = new CompiledField("conversationActivityId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField conversationIdField = new CompiledField("conversationId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField phoneChannelIdField = new CompiledField("phoneChannelId", IdFieldHolder.idField, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField revisionField = new CompiledField("revision", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Only taskId wraps idField in a CompiledNotNullType. The other id fields use it
        // directly.
        CompiledField taskIdField = new CompiledField("taskId", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List successFields = CollectionsKt.listOf((Object[]) new CompiledField[]{conversationActivityIdField, conversationIdField, phoneChannelIdField, revisionField, taskIdField});
        // variables and the success case share this same list instance.
        variables = successFields;
        Set successTypes = SetsKt.setOf("TaskCreateSuccess");
        List successSelections = StringBuilders.filterByTypes(successTypes, successFields);
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CachedQuery successCase = new CachedQuery("TaskCreateSuccess", successTypes, successSelections, successFields);
        Set limitTypes = SetsKt.setOf("OpenTasksLimitExceededError");
        List limitSelections = StringBuilders.filterByTypes(limitTypes, typenameFields);
        // The limit error case selects only __typename.
        CachedQuery limitCase = new CachedQuery("OpenTasksLimitExceededError", limitTypes, limitSelections, typenameFields);
        Set unexpectedTypes = SetsKt.setOf("UnexpectedError");
        List unexpectedSelections = StringBuilders.filterByTypes(unexpectedTypes, reasonFields);
        // __typename comes first, then one case per result type. resultTypes and the taskCreate
        // field share this list.
        List resultTypeList = CollectionsKt.listOf(new CompiledSelection[]{typenameField, successCase, limitCase, new CachedQuery("UnexpectedError", unexpectedTypes, unexpectedSelections, reasonFields)});
        resultTypes = resultTypeList;
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(TaskCreateResultType.INSTANCE);
        List emptyArguments = CollectionsKt.emptyList();
        TaggedLogger taggedLogger = MutationSchema.inputType;
        // The mutation argument "input" is bound to the operation variable of the same name.
        Optional.Present present = new Optional.Present(new CompiledVariable("input"));
        taskCreateFields = CollectionsKt.listOf(new CompiledField("taskCreate", delegatingTypeAdapter, null, emptyArguments, CodeHelpers.wrapInList(taggedLogger, present, resultTypeList), resultTypeList));
    }
}

/*
 * Builds static GraphQL selection trees describing the fields read for a task-like object, all in
 * one static initializer. conversationActivityFields is the outer list, and its object-valued
 * fields nest the other lists as sub-selections. Those nested lists always select __typename and
 * add fragments that apply only when the object's type matches. Each list must exist before a
 * later one references it, which is why uriFields comes first and conversationActivityFields last.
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

public abstract class TaskSelections {
    /**
     * A single non-null String field, uri, used as the body of the UriSegment fragment below.
     */
    public static final List uriFields = CollectionsKt.listOf(new CompiledField("uri", new CompiledNotNullType(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List uriSegmentTypes;
    public static final List conversationTypes;
    public static final List userTypes;
    public static final List activityTypes;
    public static final List conversationActivityFields;

    static {
        // The one-name set gives the fragment its type condition; the same set supplies both the
        // possible-types list and the conditions.
        Set set = SetsKt.setOf("UriSegment");
        // Every segment selects __typename and rawText, and uri is selected only when the
        // segment's type is UriSegment.
        uriSegmentTypes = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("rawText", new CompiledNotNullType(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("UriSegment", CollectionsKt.toList(set), StringBuilders.fragmentConditions(set, uriFields), uriFields)});
        Set set2 = SetsKt.setOf("Conversation");
        // The Conversation fragment reuses the shared root selections from SchemaTypeDefinitions
        // instead of listing fields here.
        CompiledFragment conversationFragment = new CompiledFragment("Conversation", CollectionsKt.toList(set2), ApolloNamesS32C.conditions(set2), SchemaTypeDefinitions.rootSelections);
        conversationTypes = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), conversationFragment});
        Set set3 = SetsKt.setOf("User");
        CompiledFragment userFragment = new CompiledFragment("User", CollectionsKt.toList(set3), ApolloNamesS32C.conditions(set3), UserSchemaFields.userFields);
        userTypes = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), userFragment});
        Set set4 = SetsKt.setOf("Message");
        CompiledFragment messageFragment = new CompiledFragment("Message", CollectionsKt.toList(set4), ApolloNamesS32C.conditions(set4), ActivityFields.selections);
        Set set5 = SetsKt.setOf("Call");
        CompiledFragment callFragment = new CompiledFragment("Call", CollectionsKt.toList(set5), ApolloNamesS32C.conditions(set5), CallFields.selections);
        // Every activity selects __typename and a non-null id, then adds Message or Call fields
        // depending on its concrete type.
        activityTypes = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.TYPE), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), messageFragment, callFragment});
        // id, descriptionSegments and isCompleted are non-null, and descriptionSegments is a
        // non-null list of non-null segments; the other fields may be null. For the three object
        // fields, the fifth argument is derived from the nested list by
        // StringBuilders.selectionKeys, and the last argument is the list itself.
        conversationActivityFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("title", StringScalarType.TYPE, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("description", StringScalarType.TYPE, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("descriptionSegments", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UriSegmentType.TYPE))), (String) null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(uriSegmentTypes), uriSegmentTypes), new CompiledField("isCompleted", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("dueDate", DateTimeScalar.dateTimeType, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("conversation", ConversationPaginationSchema.conversationType, (String) null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(conversationTypes), conversationTypes), new CompiledField("assignedTo", UserType.TYPE, (String) null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(userTypes), userTypes), new CompiledField("conversationActivity", ConversationActivityConfig.CONVERSATION_ACTIVITY, (String) null, CollectionsKt.emptyList(), StringBuilders.selectionKeys(activityTypes), activityTypes)});
    }
}

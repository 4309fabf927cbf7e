package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection sets built in dependency order. Each list is read by a later one, so it must be
 * assigned first.
 */
public abstract class MessageSchemaFields {

    public static final List messageFields;
    public static final List messageTypeFields;
    public static final List textSegmentTypeFields;
    public static final List conversationIdFields;

    static {
        // conversation { id }
        NamedType idType = IdFieldHolder.idField;
        // Every field gets its own adapter instance around the shared id type.
        DelegatingTypeAdapter idAdapter = new DelegatingTypeAdapter(idType);
        conversationIdFields = CollectionsKt.listOf(new ResponseField("id", idAdapter, null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        // body { __typename ...TextSegment }
        NamedType stringType = StringScalarType.type;
        ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The TextSegment fragment applies only to these three concrete type names.
        Set textSegmentTypes = SetsKt.setOf(new String[]{"MentionTextSegment", "PlainTextSegment", "UriSegment"});
        List typeConditions = FragmentBuilders.typeConditions(textSegmentTypes);
        List shared = SchemaLists.shared;
        // __typename is selected beside the fragment, so the concrete segment type comes back with
        // the data.
        textSegmentTypeFields = CollectionsKt.listOf(new Selection[]{
                typenameField,
                FragmentBuilders.fragment(shared, "TextSegment", textSegmentTypes, typeConditions, shared)
        });

        // id, conversation, body
        ResponseField messageIdField = new ResponseField("id", new DelegatingTypeAdapter(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Both the arguments and the sub-selections come from conversationIdFields, which must
        // already be assigned.
        ResponseField conversationField = new ResponseField("conversation",
                CallDiagnosticsUiKt.createAccountHelper(ConversationPaginationSchema.conversationType),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.argumentsFor(conversationIdFields),
                conversationIdFields);
        DelegatingTypeAdapter bodyType = new DelegatingTypeAdapter(
                new DelegatingWrapper3(CallDiagnosticsUiKt.createAccountHelper(TextSegmentType.type)));
        // The body field selects textSegmentTypeFields, so that list must be built first.
        messageFields = CollectionsKt.listOf(new ResponseField[]{
                messageIdField,
                conversationField,
                new ResponseField("body", bodyType, null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(textSegmentTypeFields),
                        textSegmentTypeFields)
        });

        // __typename, id, ...Message
        ResponseField messageTypenameField = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField messageTypeIdField = new ResponseField("id", new DelegatingTypeAdapter(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set messageTypes = SetsKt.setOf("Message");
        // The Message fragment's conditions and selections both reuse messageFields.
        List messageConditions = StringBuilders.conditionsFor(messageTypes, messageFields);
        messageTypeFields = CollectionsKt.listOf(new Selection[]{
                messageTypenameField,
                messageTypeIdField,
                new CachedQuery("Message", messageTypes, messageConditions, messageFields)
        });
    }
}

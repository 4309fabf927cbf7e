/*
 * Builds the compiled GraphQL selection sets for a message once, when the class loads: its id, its
 * conversation's id, and a body list of text segments. It also builds a wrapper set that adds
 * __typename and id and applies the message fields through a Message fragment. Each list is made
 * from ones built before it in the static block. So conversationIdFields and textSegmentTypeFields
 * must exist before messageFields, and messageFields before messageTypeFields. Moving a step
 * earlier would read a static field that is still null.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class MessageSchemaFields {

    public static final List messageFields;
    public static final List messageTypeFields;
    public static final List textSegmentTypeFields;
    public static final List conversationIdFields;

    static {
        // conversation { id }
        CompiledNamedType idType = IdFieldHolder.idField;
        // Ids are non-null in both the conversation and the message selections. The same named id
        // type is wrapped anew for each field.
        CompiledNotNullType idAdapter = new CompiledNotNullType(idType);
        conversationIdFields = CollectionsKt.listOf(new CompiledField("id", idAdapter, null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        // body { __typename ...TextSegment }
        CompiledNamedType stringType = StringScalarType.type;
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The TextSegment fragment applies to exactly these three concrete types. Through toList,
        // the same set also becomes the fragment's list of possible types.
        Set textSegmentTypes = SetsKt.setOf(new String[]{"MentionTextSegment", "PlainTextSegment", "UriSegment"});
        List typeConditions = StringBuilders.fragmentSelections(textSegmentTypes, SelectionSets.mentionTextSegmentFields);
        // The mention segment fields serve as the fragment's shared selections; this is the same
        // list handed to fragmentSelections just above.
        List shared = SelectionSets.mentionTextSegmentFields;
        textSegmentTypeFields = CollectionsKt.listOf(new CompiledSelection[]{
                typenameField,
                new CompiledFragment("TextSegment", CollectionsKt.toList(textSegmentTypes), typeConditions, shared)
        });

        // id, conversation, body
        CompiledField messageIdField = new CompiledField("id", new CompiledNotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The conversation field selects only the id from conversationIdFields. Its fifth
        // constructor slot gets StringBuilders.argumentsFor applied to that same list.
        CompiledField conversationField = new CompiledField("conversation",
                new CompiledNotNullType(ConversationPaginationSchema.conversationType),
                null,
                CollectionsKt.emptyList(),
                StringBuilders.argumentsFor(conversationIdFields),
                conversationIdFields);
        // Body is a non-null list of non-null text segments, so neither the list nor any element
        // in it may be null.
        CompiledNotNullType bodyType = new CompiledNotNullType(
                new CompiledListType(new CompiledNotNullType(TextSegmentType.type)));
        messageFields = CollectionsKt.listOf(new CompiledField[]{
                messageIdField,
                conversationField,
                new CompiledField("body", bodyType, null,
                        CollectionsKt.emptyList(),
                        StringBuilders.argumentsFor(textSegmentTypeFields),
                        textSegmentTypeFields)
        });

        // __typename, id, ...Message
        CompiledField messageTypenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField messageTypeIdField = new CompiledField("id", new CompiledNotNullType(idType), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The outer fragment narrows to the single type Message. Its conditions come from
        // StringBuilders.conditionsFor over the message fields built above.
        Set messageTypes = SetsKt.setOf("Message");
        List messageConditions = StringBuilders.conditionsFor(messageTypes, messageFields);
        messageTypeFields = CollectionsKt.listOf(new CompiledSelection[]{
                messageTypenameField,
                messageTypeIdField,
                new CompiledFragment("Message", CollectionsKt.toList(messageTypes), messageConditions, messageFields)
        });
    }
}

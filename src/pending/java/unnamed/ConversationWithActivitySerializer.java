/*
 * Reads and writes JSON for a ConversationWithActivity: an id plus an optional conversation and an
 * optional conversation activity. read loops over the field names in FIELD_NAMES and requires id.
 * It parses the other two fields through layered nullable and error-handling adapters, and a
 * GraphQL error in either of them becomes null. write emits all three fields in order and writes a
 * JSON null for an absent conversation or activity.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationWithActivitySerializer implements JsonAdapter {

    public static final ConversationWithActivitySerializer INSTANCE = new ConversationWithActivitySerializer();
    public static final List FIELD_NAMES;

    static {
        // read relies on this order: index 0 is id, 1 is conversation and 2 is
        // conversationActivity.
        FIELD_NAMES = CollectionsKt.listOf(new String[] { "id", "conversation", "conversationActivity" });
    }

    public ConversationWithActivitySerializer() {}

    @Override
    public final Object read(final JsonReader2 reader, final KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        ConversationPayload conversation = null;
        ConversationActivity3 conversationActivity = null;
        while (true) {
            // Any index outside 0 to 2 ends the loop, so the three fields may appear in any order
            // but nothing after an unmatched name is read.
            final int selectionIndex = reader.selectName(ConversationWithActivitySerializer.FIELD_NAMES);
            if (selectionIndex != 0) {
                if (selectionIndex != 1) {
                    if (selectionIndex != 2) {
                        break;
                    }
                    final ConversationActivitySerializer conversationActivitySerializer = ConversationActivitySerializer.INSTANCE;
                    final UniversalAdapter stringAdapter = Adapters.StringAdapter;
                    // The activity is read through a chain: ConversationActivitySerializer inside
                    // NullableAdapter2 with false, then NullableAdapter, then MultiRoleHolder,
                    // whose read is the one called.
                    final NullableAdapter2 conversationActivity3 = new NullableAdapter2(conversationActivitySerializer, false);
                    final NullableAdapter nullable = new NullableAdapter(conversationActivity3);
                    final MultiRoleHolder errorAwareAdapter = new MultiRoleHolder(nullable);
                    Object read;
                    try {
                        read = errorAwareAdapter.read(reader, customScalarAdapters);
                    }
                    catch (ApolloGraphQLException ex1) {
                        read = null;
                    }
                    // If the field repeats, the later read replaces the earlier one, including
                    // with null after a caught error.
                    conversationActivity = (ConversationActivity3)read;
                }
                else {
                    // conversation uses the same chain as the activity; an ApolloGraphQLException
                    // here also yields null.
                    final ConversationSerializer conversationSerializer = ConversationSerializer.INSTANCE;
                    final UniversalAdapter stringAdapter2 = Adapters.StringAdapter;
                    final NullableAdapter2 conversation2 = new NullableAdapter2(conversationSerializer, false);
                    final NullableAdapter nullable2 = new NullableAdapter(conversation2);
                    final MultiRoleHolder errorAwareAdapter2 = new MultiRoleHolder(nullable2);
                    Object read2;
                    try {
                        read2 = errorAwareAdapter2.read(reader, customScalarAdapters);
                    }
                    catch (ApolloGraphQLException ex2) {
                        read2 = null;
                    }
                    conversation = (ConversationPayload)read2;
                }
            }
            else {
                // id is read with the plain string adapter and no try block, so an error in this
                // field propagates to the caller.
                id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Only id is mandatory; the conversation and activity may still be null here, either
        // because they were absent or because an error was caught.
        if (id != null) {
            return new ConversationWithActivity(id, conversation, conversationActivity);
        }
        // If id is missing it goes to FieldAssertions.missingField, and the throw null after it
        // keeps control from reaching the constructor.
        FieldAssertions.missingField(reader, "id");
        throw null;
    }

    @Override
    public final void write(final JsonWriter2 writer, final KeyedConfig customScalarAdapters, final Object value) {
        // The value comes in untyped and is cast, so passing any other type fails with
        // ClassCastException.
        final ConversationWithActivity conversationWithActivity = (ConversationWithActivity)value;
        writer.getClass();
        customScalarAdapters.getClass();
        conversationWithActivity.getClass();
        writer.name("id");
        Adapters.StringAdapter.write(writer, customScalarAdapters, conversationWithActivity.id);
        writer.name("conversation");
        final ConversationSerializer conversationSerializer = ConversationSerializer.INSTANCE;
        final NullableAdapter2 adapter = new NullableAdapter2(conversationSerializer, false);
        final ConversationPayload conversation = conversationWithActivity.conversation;
        // A null value is written directly as JSON null instead of going through the adapter, so
        // the conversation key always appears in the output.
        if (conversation == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, conversation);
        }
        writer.name("conversationActivity");
        final ConversationActivitySerializer conversationActivitySerializer = ConversationActivitySerializer.INSTANCE;
        // On write the activity uses only NullableAdapter2, without the NullableAdapter and
        // MultiRoleHolder layers that read adds.
        final NullableAdapter2 adapter2 = new NullableAdapter2(conversationActivitySerializer, false);
        final ConversationActivity3 conversationActivity = conversationWithActivity.conversationActivity;
        if (conversationActivity == null) {
            writer.nullValue();
        } else {
            adapter2.write(writer, customScalarAdapters, conversationActivity);
        }
    }
}

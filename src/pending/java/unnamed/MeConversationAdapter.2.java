package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the object holding "me" and "conversation". "me" is required, while
 * "conversation" may be null.
 */
public final class MeConversationAdapter implements JsonAdapter {
    public static final MeConversationAdapter INSTANCE = new MeConversationAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "me", "conversation" });

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        CurrentUser me = null;
        Conversation conversation = null;
        while (true) {
            // The index is the position in FIELD_NAMES (0 for "me", 1 for "conversation"). Any
            // other value ends the loop, so reordering the list changes which branch reads which
            // field.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                NullableAdapter2 nullableAdapter$1 = new NullableAdapter2(ActivityFeedAdapter.INSTANCE, false);
                UniversalAdapter INSTANCE = Adapters.stringAdapter;
                NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter$1);
                MultiRoleHolder typeHolder$1 = new MultiRoleHolder(nullableAdapter);
                Object x = null;
                try {
                    x = typeHolder$1.read(reader, customScalarAdapters);
                }
                // A failed nested read leaves the conversation null
                catch (ApolloGraphQLException ignored) {}
                conversation = (Conversation) x;
            }
            else {
                CurrentUser read = (CurrentUser) AdapterSupport.readObject(new NullableAdapter2(IdPayloadSerializer2.INSTANCE_HOLDER, false), reader, customScalarAdapters);
                me = read;
            }
        }
        // "me" is required. If missingField ever returns, throw null still stops here with a
        // NullPointerException.
        if (me == null) {
            FieldAssertions.missingField(reader, "me");
            throw null;
        }
        return new MeConversationPayload(me, conversation);
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object x) {
        MeConversationPayload value = (MeConversationPayload) x;
        writer.name("me");
        JsonAdapter meAdapter = IdPayloadSerializer2.INSTANCE_HOLDER;
        // The fields of "me" are written inside an explicit object here.
        writer.beginObject();
        meAdapter.write(writer, customScalarAdapters, value.me);
        writer.endObject();
        writer.name("conversation");
        JsonAdapter conversationAdapter = new NullableAdapter2(ActivityFeedAdapter.INSTANCE, false);
        Conversation conversation = value.conversation;
        // A null conversation is written as JSON null, so the key is always present.
        if (conversation == null) {
            writer.nullValue();
        } else {
            conversationAdapter.write(writer, customScalarAdapters, conversation);
        }
    }
}

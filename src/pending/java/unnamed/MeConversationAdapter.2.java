package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the object holding "me" and "conversation". "me" is required, while
 * "conversation" may be null.
 */
public final class MeConversationAdapter implements Adapter {
    public static final MeConversationAdapter INSTANCE = new MeConversationAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "me", "conversation" });

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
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
                ObjectAdapter nullableAdapter$1 = new ObjectAdapter(ActivityFeedAdapter.INSTANCE, false);
                Adapter INSTANCE = Adapters.StringAdapter;
                NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter$1);
                NullableAdapter typeHolder$1 = new NullableAdapter(nullableAdapter);
                Object x = null;
                try {
                    x = typeHolder$1.fromJson(reader, customScalarAdapters);
                }
                // A failed nested read leaves the conversation null
                catch (ApolloGraphQLException ignored) {}
                conversation = (Conversation) x;
            }
            else {
                CurrentUser read = (CurrentUser) new ObjectAdapter(IdPayloadSerializer2.INSTANCE_HOLDER, false).fromJson(reader, customScalarAdapters);
                me = read;
            }
        }
        // "me" is required. If missingField ever returns, throw null still stops here with a
        // NullPointerException.
        if (me == null) {
            Assertions.missingField(reader, "me");
            throw null;
        }
        return new MeConversationPayload(me, conversation);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object x) throws IOException {
        MeConversationPayload value = (MeConversationPayload) x;
        writer.name("me");
        Adapter meAdapter = IdPayloadSerializer2.INSTANCE_HOLDER;
        // The fields of "me" are written inside an explicit object here.
        writer.beginObject();
        meAdapter.toJson(writer, customScalarAdapters, value.me);
        writer.endObject();
        writer.name("conversation");
        Adapter conversationAdapter = new ObjectAdapter(ActivityFeedAdapter.INSTANCE, false);
        Conversation conversation = value.conversation;
        // A null conversation is written as JSON null, so the key is always present.
        if (conversation == null) {
            writer.nullValue();
        } else {
            conversationAdapter.toJson(writer, customScalarAdapters, conversation);
        }
    }
}

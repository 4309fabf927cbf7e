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
 * Reads and writes the me/conversation pair. "me" is required and "conversation" may be null.
 */
public final class MeConversationAdapter implements Adapter {
    public static final MeConversationAdapter INSTANCE = new MeConversationAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"me", "conversation"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Conversation11 conversation;
        Me3 me = null;
        Conversation11 conversation2 = null;
        while (true) {
            // selectName gives the index in RESPONSE_NAMES. Any result other than 0 or 1 ends the
            // loop.
            int U0 = reader.selectName(RESPONSE_NAMES);
            if (U0 != 0) {
                if (U0 != 1) {
                    break;
                }
                Object result = null;
                try {
                    result = new CatchToNullAdapter(new NullableAdapter(new ObjectAdapter(ActivitiesAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error in this field leaves the conversation null
                }
                // result stays null when the read throws. A later failing "conversation" therefore
                // resets an earlier value to null.
                conversation2 = (Conversation11) result;
            } else {
                me = (Me3) new ObjectAdapter(IdJsonSerializer.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
        // Without "me" no object is built. missingField is called, and should it return, throw
        // null still ends the read.
        if (me == null) {
            Assertions.missingField(reader, "me");
            throw null;
        }
        conversation = conversation2;
        return new MeAndConversation(me, conversation);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MeAndConversation value = (MeAndConversation) obj;
        // Names are written in the same order as RESPONSE_NAMES: "me", then "conversation".
        writer.name("me");
        Adapter idAdapter = IdJsonSerializer.INSTANCE;
        Adapter idAdapter2 = Adapters.StringAdapter;
        Me3 me = value.me;
        writer.beginObject();
        idAdapter.toJson(writer, customScalarAdapters, me);
        writer.endObject();
        writer.name("conversation");
        Adapter nullableAdapter = new ObjectAdapter(ActivitiesAdapter.INSTANCE, false);
        Conversation11 conversation = value.conversation;
        // A null conversation is written as JSON null, which the nullable read path accepts.
        if (conversation == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, customScalarAdapters, conversation);
        }
    }

    /**
     * Reads and writes the object holding "me" and "conversation". "me" is required, while
     * "conversation" may be null.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "me", "conversation" });

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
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
                NullableAdapter2 nullableAdapter$1 = new ObjectAdapter(ActivityFeedAdapter.INSTANCE, false);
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
                CurrentUser read = (CurrentUser) AdapterSupport.readObject(new ObjectAdapter(IdPayloadSerializer2.INSTANCE_HOLDER, false), reader, customScalarAdapters);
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
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object x) {
        MeConversationPayload value = (MeConversationPayload) x;
        writer.name("me");
        JsonAdapter meAdapter = IdPayloadSerializer2.INSTANCE_HOLDER;
        // The fields of "me" are written inside an explicit object here.
        writer.beginObject();
        meAdapter.write(writer, customScalarAdapters, value.me);
        writer.endObject();
        writer.name("conversation");
        JsonAdapter conversationAdapter = new ObjectAdapter(ActivityFeedAdapter.INSTANCE, false);
        Conversation conversation = value.conversation;
        // A null conversation is written as JSON null, so the key is always present.
        if (conversation == null) {
            writer.nullValue();
        } else {
            conversationAdapter.write(writer, customScalarAdapters, conversation);
        }
    }
}

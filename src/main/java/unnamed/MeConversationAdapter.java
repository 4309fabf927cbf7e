/*
 * Reads and writes a JSON object with fields me and conversation as a MeAndConversation, as an
 * Apollo Adapter singleton. me is required and decoded through IdJsonSerializer; conversation is
 * optional, decoded through ActivitiesAdapter, and becomes null when absent, explicitly null, or
 * reported as a GraphQL error.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeConversationAdapter implements Adapter {
    public static final MeConversationAdapter INSTANCE = new MeConversationAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"me", "conversation"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Conversation11 conversation;
        Me3 me = null;
        Conversation11 conversation2 = null;
        while (true) {
            // selectName gives 0 for me and 1 for conversation, by position in RESPONSE_NAMES; any
            // other value ends the loop, and a repeated field overwrites the earlier value.
            int U0 = reader.selectName(RESPONSE_NAMES);
            if (U0 != 0) {
                if (U0 != 1) {
                    break;
                }
                Object result = null;
                try {
                    // NullableAdapter turns a JSON null into null, and ObjectAdapter wraps
                    // ActivitiesAdapter so the nested object is read as a whole.
                    result = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(ActivitiesAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error in this field leaves the conversation null
                }
                conversation2 = (Conversation11) result;
            } else {
                me = (Me3) new ObjectAdapter(IdJsonSerializer.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
        // Only me is checked here; a null conversation is a valid result.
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
        writer.name("me");
        Adapter idAdapter = IdJsonSerializer.INSTANCE;
        Adapter idAdapter2 = Adapters.StringAdapter;
        Me3 me = value.me;
        // IdJsonSerializer writes only the fields, so the braces are written here around it,
        // matching the ObjectAdapter used when reading.
        writer.beginObject();
        idAdapter.toJson(writer, customScalarAdapters, me);
        writer.endObject();
        writer.name("conversation");
        // The ObjectAdapter is used only for a non-null value; null is written as a JSON null
        // directly instead of through NullableAdapter.
        Adapter nullableAdapter = new ObjectAdapter(ActivitiesAdapter.INSTANCE, false);
        Conversation11 conversation = value.conversation;
        if (conversation == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, customScalarAdapters, conversation);
        }
    }
}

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
import com.apollographql.apollo.api.Optional;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Only id is required; conversation and conversationActivity may be absent or null.
 */
public final class ConversationWithActivitySerializer implements Adapter {

    public static final ConversationWithActivitySerializer INSTANCE = new ConversationWithActivitySerializer();
    public static final List FIELD_NAMES;

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[] { "id", "conversation", "conversationActivity" });
    }

    public ConversationWithActivitySerializer() {}

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        ConversationPayload conversation = null;
        ConversationActivity3 conversationActivity = null;
        while (true) {
            // Indexes follow the FIELD_NAMES order, and any other result ends the loop. A repeated
            // field overwrites the earlier value.
            final int selectionIndex = reader.selectName(ConversationWithActivitySerializer.FIELD_NAMES);
            if (selectionIndex != 0) {
                if (selectionIndex != 1) {
                    if (selectionIndex != 2) {
                        break;
                    }
                    final ConversationActivitySerializer conversationActivitySerializer = ConversationActivitySerializer.INSTANCE;
                    final Adapter stringAdapter = Adapters.StringAdapter;
                    final ObjectAdapter conversationActivity3 = new ObjectAdapter(conversationActivitySerializer, false);
                    final NullableAdapter nullable = new NullableAdapter(conversationActivity3);
                    final NullableAdapter errorAwareAdapter = new NullableAdapter(nullable);
                    Object read;
                    // A GraphQL error inside this field is swallowed and the field becomes null,
                    // so it cannot fail the whole object.
                    try {
                        read = errorAwareAdapter.fromJson(reader, customScalarAdapters);
                    }
                    catch (ApolloGraphQLException ex1) {
                        read = null;
                    }
                    conversationActivity = (ConversationActivity3)read;
                }
                else {
                    final ConversationSerializer conversationSerializer = ConversationSerializer.INSTANCE;
                    final Adapter stringAdapter2 = Adapters.StringAdapter;
                    final ObjectAdapter conversation2 = new ObjectAdapter(conversationSerializer, false);
                    final NullableAdapter nullable2 = new NullableAdapter(conversation2);
                    final NullableAdapter errorAwareAdapter2 = new NullableAdapter(nullable2);
                    Object read2;
                    // Same handling as conversationActivity: a failure while reading leaves
                    // conversation null.
                    try {
                        read2 = errorAwareAdapter2.fromJson(reader, customScalarAdapters);
                    }
                    catch (ApolloGraphQLException ex2) {
                        read2 = null;
                    }
                    conversation = (ConversationPayload)read2;
                }
            }
            else {
                id = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // A missing id is reported by name; the two optional fields default to null.
        if (id != null) {
            return new ConversationWithActivity(id, conversation, conversationActivity);
        }
        Assertions.missingField(reader, "id");
        throw null;
    }

    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        final ConversationWithActivity conversationWithActivity = (ConversationWithActivity)value;
        writer.getClass();
        customScalarAdapters.getClass();
        conversationWithActivity.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, conversationWithActivity.id);
        writer.name("conversation");
        final ConversationSerializer conversationSerializer = ConversationSerializer.INSTANCE;
        final ObjectAdapter adapter = new ObjectAdapter(conversationSerializer, false);
        final ConversationPayload conversation = conversationWithActivity.conversation;
        // Optional.Absent values are written as explicit JSON null, so both keys are always present in the
        // output.
        if (conversation == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, conversation);
        }
        writer.name("conversationActivity");
        final ConversationActivitySerializer conversationActivitySerializer = ConversationActivitySerializer.INSTANCE;
        final ObjectAdapter adapter2 = new ObjectAdapter(conversationActivitySerializer, false);
        final ConversationActivity3 conversationActivity = conversationWithActivity.conversationActivity;
        if (conversationActivity == null) {
            writer.nullValue();
        } else {
            adapter2.toJson(writer, customScalarAdapters, conversationActivity);
        }
    }
}

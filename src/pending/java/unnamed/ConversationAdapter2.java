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

public final class ConversationAdapter2 implements Adapter {
    public static final ConversationAdapter2 INSTANCE = new ConversationAdapter2();
    /**
     * selectName returns the index in this list, so reordering the list changes which branch reads
     * each field.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "phoneChannel", "conversation", "conversationActivity"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        PhoneChannel4 phoneChannel = null;
        ConversationId5 fetchingConversation = null;
        ConversationActivityId conversationActivity = null;
        while (true) {
            int selectName = jsonReader.selectName(fieldNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // Only id is checked; the three optional fields may still be null in
                            // the result.
                            if (id != null) {
                                return new ConversationResult(id, phoneChannel, fetchingConversation, conversationActivity);
                            }
                            // Reached when reading stopped with no id. The error names "id", and
                            // the throw follows it.
                            Assertions.missingField(jsonReader, "id");
                            throw null;
                        }
                        ConversationActivityIdAdapter conversationActivityIdAdapter = ConversationActivityIdAdapter.INSTANCE;
                        Adapter universalAdapter = Adapters.StringAdapter;
                        // Each optional id is read through ObjectAdapter with the flag false,
                        // inside NullableAdapter and NullableAdapter. The write side uses the same
                        // ObjectAdapter setup.
                        ObjectAdapter nullableAdapter2 = new ObjectAdapter(conversationActivityIdAdapter, false);
                        NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
                        Adapter holder = new CatchToNullAdapter(nullableAdapter);
                        Object value = null;
                        // A GraphQL error while reading this field is swallowed and the field is
                        // set to null; the keys after it are still read.
                        try {
                            value = holder.fromJson(jsonReader, customScalarAdapters);
                        } catch (ApolloGraphQLException ignored) {}
                        conversationActivity = (ConversationActivityId) value;
                    } else {
                        ConversationIdAdapter conversationIdAdapter = ConversationIdAdapter.INSTANCE;
                        Adapter universalAdapter2 = Adapters.StringAdapter;
                        ObjectAdapter nullableAdapter3 = new ObjectAdapter(conversationIdAdapter, false);
                        NullableAdapter nullableAdapter4 = new NullableAdapter(nullableAdapter3);
                        NullableAdapter holder2 = new NullableAdapter(nullableAdapter4);
                        Object value2 = null;
                        try {
                            value2 = holder2.fromJson(jsonReader, customScalarAdapters);
                        } catch (ApolloGraphQLException ignored) {}
                        fetchingConversation = (ConversationId5) value2;
                    }
                } else {
                    PhoneChannelIdAdapter phoneChannelIdAdapter = PhoneChannelIdAdapter.INSTANCE;
                    Adapter universalAdapter3 = Adapters.StringAdapter;
                    ObjectAdapter nullableAdapter5 = new ObjectAdapter(phoneChannelIdAdapter, false);
                    NullableAdapter nullableAdapter6 = new NullableAdapter(nullableAdapter5);
                    NullableAdapter holder3 = new NullableAdapter(nullableAdapter6);
                    Object value3 = null;
                    try {
                        value3 = holder3.fromJson(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException ignored) {}
                    phoneChannel = (PhoneChannel4) value3;
                }
            } else {
                // id is read through the universal adapter and cast to String.
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConversationResult value = (ConversationResult) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("phoneChannel");
        PhoneChannelIdAdapter phoneChannelIdAdapter = PhoneChannelIdAdapter.INSTANCE;
        // Non-null values go through ObjectAdapter with the flag false, matching the inner
        // adapter used on the read side.
        Adapter nullableAdapter = new ObjectAdapter(phoneChannelIdAdapter, false);
        PhoneChannel4 phoneChannel4 = value.phoneChannel;
        if (phoneChannel4 == null) {
            jsonWriter.nullValue();
        } else {
            nullableAdapter.toJson(jsonWriter, customScalarAdapters, phoneChannel4);
        }
        jsonWriter.name("conversation");
        ConversationIdAdapter conversationIdAdapter = ConversationIdAdapter.INSTANCE;
        Adapter nullableAdapter2 = new ObjectAdapter(conversationIdAdapter, false);
        ConversationId5 conversationId = value.conversation;
        if (conversationId == null) {
            jsonWriter.nullValue();
        } else {
            nullableAdapter2.toJson(jsonWriter, customScalarAdapters, conversationId);
        }
        jsonWriter.name("conversationActivity");
        ConversationActivityIdAdapter conversationActivityIdAdapter = ConversationActivityIdAdapter.INSTANCE;
        Adapter nullableAdapter3 = new ObjectAdapter(conversationActivityIdAdapter, false);
        ConversationActivityId conversationActivityId = value.conversationActivity;
        if (conversationActivityId == null) {
            jsonWriter.nullValue();
        } else {
            nullableAdapter3.toJson(jsonWriter, customScalarAdapters, conversationActivityId);
        }
    }
}

/*
 * Converts a conversation payload between JSON and ConversationResult through the project's
 * JsonAdapter interface. read loops over keys matched against fieldNames and takes id as a plain
 * string. It reads phoneChannel, conversation and conversationActivity each through a stack of
 * NullableAdapter2, NullableAdapter and MultiRoleHolder around that field's id adapter. write
 * emits all four keys in a fixed order and writes explicit nulls for absent optional fields.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationAdapter2 implements JsonAdapter {
    public static final ConversationAdapter2 INSTANCE = new ConversationAdapter2();
    /**
     * Index order drives read: 0 is id, 1 phoneChannel, 2 conversation and 3 conversationActivity.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "phoneChannel", "conversation", "conversationActivity"});

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        PhoneChannel4 phoneChannel = null;
        ConversationId5 fetchingConversation = null;
        ConversationActivityId conversationActivity = null;
        while (true) {
            // Keys may arrive in any order, and a repeated key keeps its last value; a result
            // outside 0..3 ends the object.
            int selectName = jsonReader.selectName(fieldNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // Only id is required: its absence goes to
                            // JsonErrors.missingFieldError, while the other three fields may stay
                            // null.
                            if (id != null) {
                                return new ConversationResult(id, phoneChannel, fetchingConversation, conversationActivity);
                            }
                            JsonErrors.missingFieldError(jsonReader, "id");
                            throw null;
                        }
                        ConversationActivityIdAdapter conversationActivityIdAdapter = ConversationActivityIdAdapter.INSTANCE;
                        UniversalAdapter universalAdapter = Adapters.universal;
                        // The wrapper stack is built fresh for each occurrence of the key:
                        // NullableAdapter2 with false wraps ConversationActivityIdAdapter,
                        // NullableAdapter wraps that, and read is called on the outer
                        // MultiRoleHolder.
                        NullableAdapter2 nullableAdapter2 = new NullableAdapter2(conversationActivityIdAdapter, false);
                        NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
                        MultiRoleHolder holder = new MultiRoleHolder(nullableAdapter);
                        Object value = null;
                        try {
                            value = holder.read(jsonReader, customScalarAdapters);
                        } catch (ApolloGraphQLException ignored) {}
                        conversationActivity = (ConversationActivityId) value;
                    } else {
                        ConversationIdAdapter conversationIdAdapter = ConversationIdAdapter.INSTANCE;
                        UniversalAdapter universalAdapter2 = Adapters.universal;
                        NullableAdapter2 nullableAdapter3 = new NullableAdapter2(conversationIdAdapter, false);
                        NullableAdapter nullableAdapter4 = new NullableAdapter(nullableAdapter3);
                        MultiRoleHolder holder2 = new MultiRoleHolder(nullableAdapter4);
                        Object value2 = null;
                        try {
                            // Same handling as conversationActivity: a field error leaves
                            // conversation null.
                            value2 = holder2.read(jsonReader, customScalarAdapters);
                        } catch (ApolloGraphQLException ignored) {}
                        fetchingConversation = (ConversationId5) value2;
                    }
                } else {
                    PhoneChannelIdAdapter phoneChannelIdAdapter = PhoneChannelIdAdapter.INSTANCE;
                    UniversalAdapter universalAdapter3 = Adapters.universal;
                    NullableAdapter2 nullableAdapter5 = new NullableAdapter2(phoneChannelIdAdapter, false);
                    NullableAdapter nullableAdapter6 = new NullableAdapter(nullableAdapter5);
                    MultiRoleHolder holder3 = new MultiRoleHolder(nullableAdapter6);
                    Object value3 = null;
                    try {
                        // A field error here leaves phoneChannel null, and reading continues with
                        // the next key.
                        value3 = holder3.read(jsonReader, customScalarAdapters);
                    } catch (ApolloGraphQLException ignored) {}
                    phoneChannel = (PhoneChannel4) value3;
                }
            } else {
                // id is read through Adapters.universal directly, with no wrapper and no catch, so
                // a failure here propagates to the caller.
                id = (String) Adapters.universal.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object obj) {
        ConversationResult value = (ConversationResult) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("id");
        // id is written with no null branch, matching read, which never builds a result without
        // it.
        Adapters.universal.write(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("phoneChannel");
        PhoneChannelIdAdapter phoneChannelIdAdapter = PhoneChannelIdAdapter.INSTANCE;
        JsonAdapter nullableAdapter = new NullableAdapter2(phoneChannelIdAdapter, false);
        PhoneChannel4 phoneChannel4 = value.phoneChannel;
        // Nulls are written directly here, so writing uses only the NullableAdapter2 layer and not
        // the NullableAdapter and MultiRoleHolder wrappers used by read.
        if (phoneChannel4 == null) {
            jsonWriter.nullValue();
        } else {
            nullableAdapter.write(jsonWriter, customScalarAdapters, phoneChannel4);
        }
        jsonWriter.name("conversation");
        ConversationIdAdapter conversationIdAdapter = ConversationIdAdapter.INSTANCE;
        JsonAdapter nullableAdapter2 = new NullableAdapter2(conversationIdAdapter, false);
        ConversationId5 conversationId = value.conversation;
        if (conversationId == null) {
            jsonWriter.nullValue();
        } else {
            nullableAdapter2.write(jsonWriter, customScalarAdapters, conversationId);
        }
        jsonWriter.name("conversationActivity");
        ConversationActivityIdAdapter conversationActivityIdAdapter = ConversationActivityIdAdapter.INSTANCE;
        JsonAdapter nullableAdapter3 = new NullableAdapter2(conversationActivityIdAdapter, false);
        ConversationActivityId conversationActivityId = value.conversationActivity;
        if (conversationActivityId == null) {
            jsonWriter.nullValue();
        } else {
            nullableAdapter3.write(jsonWriter, customScalarAdapters, conversationActivityId);
        }
    }
}

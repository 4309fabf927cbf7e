/*
 * Converts a task-linked-to-conversation event to and from a JSON object with the fields
 * createdAt, linkedBy and conversation, using the Apollo adapter API. readConversationLink loops
 * over names matched against fieldNames and decodes each one with its adapter. It builds the event
 * once selectName gives an index outside 0 to 2. createdAt is required, while linkedBy and
 * conversation may be null; they also become null when their nested read raises
 * ApolloGraphQLException. writeConversationLink emits the same three names in the same order.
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
import kotlin.time.Instant;

public abstract class ConversationLinkSerializer {
    /**
     * The position in this list is the index selectName returns: createdAt is 0, linkedBy 1 and
     * conversation 2.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"createdAt", "linkedBy", "conversation"});

    public static TaskLinkedToConversationEvent readConversationLink(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Instant createdAt = null;
        LinkedBy linkedBy = null;
        Conversation10 conversation = null;

        while (true) {
            // Reading the name conversation gives 2. A field seen twice is decoded again, and the
            // later value replaces the earlier one.
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // createdAt is the only field checked here; missingField reports it before
                        // any event is built without it.
                        if (createdAt == null) {
                            Assertions.missingField(reader, "createdAt");
                            throw null;
                        }
                        return new TaskLinkedToConversationEvent(createdAt, linkedBy, conversation);
                    }

                    NamedUserSerializer conversationSerializer = NamedUserSerializer.INSTANCE;
                    Adapter mapper = Adapters.StringAdapter;
                    ObjectAdapter nullable = new ObjectAdapter(conversationSerializer, false);
                    NullableAdapter nullableAdapter = new NullableAdapter(nullable);
                    ErrorAwareAdapter holder = new ErrorAwareAdapter(nullableAdapter);
                    Object result = null;
                    // A GraphQL error inside the nested conversation object leaves conversation
                    // null instead of failing the whole event.
                    try {
                        result = holder.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException exception) {
                        result = null;
                    }
                    conversation = (Conversation10) result;
                    continue;
                }

                UserSummaryAdapter serializer = UserSummaryAdapter.INSTANCE;
                Adapter mapper = Adapters.StringAdapter;
                ObjectAdapter nullable = new ObjectAdapter(serializer, false);
                NullableAdapter nullableAdapter = new NullableAdapter(nullable);
                ErrorAwareAdapter holder = new ErrorAwareAdapter(nullableAdapter);
                Object result = null;
                // This uses the same error handling as conversation: a failed linkedBy read is
                // stored as null.
                try {
                    result = holder.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException exception) {
                    result = null;
                }
                linkedBy = (LinkedBy) result;
                continue;
            }

            Adapter instantAdapter = InstantAdapter.INSTANCE;
            Adapter mapper = Adapters.StringAdapter;
            // createdAt is read with InstantAdapter directly, without the nullable or
            // error-catching wrappers used for the other two fields.
            createdAt = (Instant) instantAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    public static void writeConversationLink(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TaskLinkedToConversationEvent value) throws IOException {
        // Calling getClass on each argument throws NullPointerException at once if that argument
        // is null.
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("createdAt");
        Adapter mapper = Adapters.StringAdapter;
        // createdAt is written unconditionally, and the linkedBy name is emitted right after it.
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.createdAt); writer.name("linkedBy");

        UserSummaryAdapter linkedBySerializer = UserSummaryAdapter.INSTANCE;
        Adapter linkedByAdapter = new ObjectAdapter(linkedBySerializer, false);
        LinkedBy linkedBy = value.linkedBy;
        // A missing linkedBy is written as JSON null, so the key is still present for the nullable
        // reader.
        if (linkedBy == null) {
            writer.nullValue();
        } else {
            linkedByAdapter.toJson(writer, customScalarAdapters, linkedBy);
        }

        writer.name("conversation");
        NamedUserSerializer conversationSerializer = NamedUserSerializer.INSTANCE;
        Adapter conversationAdapter = new ObjectAdapter(conversationSerializer, false);
        Conversation10 conversation = value.conversation;
        // conversation follows the same rule and is written as null when absent.
        if (conversation == null) {
            writer.nullValue();
        } else {
            conversationAdapter.toJson(writer, customScalarAdapters, conversation);
        }
    }
}

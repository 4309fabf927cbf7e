/*
 * Reads and writes the JSON object for a task-unlinked-from-conversation event using Apollo
 * adapters. readUnlinkedInfo loops over field names and fills createdAt and unlinkedBy until a
 * name outside the list ends the loop; it then builds the event, or fails if createdAt never
 * appeared. writeUnlinkedInfo emits the same two keys in the same order, writing an explicit JSON
 * null when unlinkedBy is absent.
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
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class UnlinkedInfoAdapter {
    /**
     * The order is significant: selectName returns 0 for createdAt and 1 for unlinkedBy, and the
     * reader branches on those indices.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf("createdAt", "unlinkedBy");

    /**
     * Returns as soon as selectName yields any index other than 0 or 1. If a key appears twice,
     * the later value overwrites the earlier one.
     */
    public static OnTaskUnlinkedFromConversationEvent readUnlinkedInfo(JsonReader reader, CustomScalarAdapters config) throws IOException {
        Instant createdAt = null;
        UnlinkedBy unlinkedBy = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                // createdAt is decoded by InstantAdapter and cast to Instant.
                Adapter adapter = InstantAdapter.INSTANCE;
                Adapter activityStatusMapper = Adapters.StringAdapter;
                Instant processDataForExhaustive = (Instant) adapter.fromJson(reader, config);
                createdAt = processDataForExhaustive;
            } else if (index != 1) {
                // Any other index ends the object, and createdAt is the one required field at this
                // point.
                if (createdAt != null) {
                    OnTaskUnlinkedFromConversationEvent recyclerViewAdapter = new OnTaskUnlinkedFromConversationEvent(createdAt, unlinkedBy);
                    return recyclerViewAdapter;
                }
                // Assertions.missingField raises the error for the absent required field, so no
                // event is built without createdAt.
                Assertions.missingField(reader, "createdAt");
                throw null;
            } else {
                DisplayNameAdapter displayNameAdapter = DisplayNameAdapter.INSTANCE;
                Adapter activityStatusMapper2 = Adapters.StringAdapter;
                // The ObjectAdapter is created with false, and NullableAdapter lets a JSON null
                // become a null unlinkedBy. The whole chain is wrapped in ErrorAwareAdapter.
                ErrorAwareAdapter viewWrapper = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(displayNameAdapter, false)));
                UnlinkedBy value = null;
                try {
                    value = (UnlinkedBy) viewWrapper.fromJson(reader, config);
                }
                catch (ApolloGraphQLException e) {
                    // A field that fails with a GraphQL error is read as null.
                }
                // Any ApolloGraphQLException leaves value at null, so an unlinkedBy that fails
                // with an error ends up null rather than aborting the read.
                unlinkedBy = value;
            }
        }
    }

    public static void writeUnlinkedInfo(JsonWriter writer, CustomScalarAdapters keyedConfig, OnTaskUnlinkedFromConversationEvent value) throws IOException {
        writer.name("createdAt");
        Adapter activityStatusMapper = Adapters.StringAdapter;
        // createdAt is passed straight to InstantAdapter without a null check, so the value must
        // hold one.
        InstantAdapter.INSTANCE.toJson(writer, keyedConfig, value.createdAt); writer.name("unlinkedBy");
        DisplayNameAdapter displayNameAdapter = DisplayNameAdapter.INSTANCE;
        Adapter unlinkedByAdapter = new ObjectAdapter(displayNameAdapter, false);
        // The key is always written, so a null unlinkedBy becomes "unlinkedBy": null rather than
        // being omitted.
        if (value.unlinkedBy == null) {
            writer.nullValue();
        } else {
            unlinkedByAdapter.toJson(writer, keyedConfig, value.unlinkedBy);
        }
    }
}

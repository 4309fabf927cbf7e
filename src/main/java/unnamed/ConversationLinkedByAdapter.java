/*
 * Reads and writes the JSON object for an OnTaskLinkedToConversationActivityEvent, which has two
 * keys: createdAt and linkedBy. fromJson loops over the object's names. It parses createdAt
 * through InstantAdapter and linkedBy through a nullable object adapter around IdNameSerializer2,
 * and builds the event once a name outside the list comes back. toJson writes both keys in the
 * same order, so its output carries every key that fromJson reads.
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

public abstract class ConversationLinkedByAdapter {
    /**
     * The list order fixes the indexes selectName returns: 0 means createdAt and 1 means linkedBy.
     */
    public static final List jsonNames = CollectionsKt.listOf(new String[]{"createdAt", "linkedBy"});

    public static OnTaskLinkedToConversationActivityEvent fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls only force a NullPointerException when an argument is null.
        reader.getClass();
        customScalarAdapters.getClass();
        Instant instant = null;
        LinkedBy2 linkedBy = null;
        while (true) {
            int index = reader.selectName(jsonNames);
            if (index == 0) {
                Adapter dateMapper = Adapters.StringAdapter;
                instant = (Instant) InstantAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                if (instant == null) {
                    Assertions.missingField(reader, "createdAt");
                    throw null;
                }
                return new OnTaskLinkedToConversationActivityEvent(instant, linkedBy);
            } else {
                Adapter dateMapper = Adapters.StringAdapter;
                // The nullable wrapper lets a JSON null give a null linkedBy.
                ErrorAwareAdapter linkedByAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(IdNameSerializer2.INSTANCE, false)));
                Object parsed = null;
                try {
                    parsed = linkedByAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // A linkedBy value that fails to parse is read as null.
                }
                linkedBy = (LinkedBy2) parsed;
            }
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnTaskLinkedToConversationActivityEvent event) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        event.getClass();
        writer.name("createdAt");
        Adapter dateMapper = Adapters.StringAdapter;
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, event.createdAt); writer.name("linkedBy");
        Adapter nullableAdapter = new ObjectAdapter(IdNameSerializer2.INSTANCE, false);
        LinkedBy2 linkedBy = event.linkedBy;
        // A null linkedBy is still written as an explicit null under its key, so the key is
        // present in every output.
        if (linkedBy == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, customScalarAdapters, linkedBy);
        }
    }
}

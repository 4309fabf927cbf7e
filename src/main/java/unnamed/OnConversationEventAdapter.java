/*
 * Converts the onConversationEvent object between JSON and OnConversationEvent through the untyped
 * Adapter interface, so each direction casts. fromJson reads fields until the reader stops
 * matching conversationId, then fails if it never arrived. toJson writes the one field back under
 * the same name, through the same string adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The adapter of onConversationEvent's selections (ConversationSubscriptionSchema: the required
 * conversationId), building an OnConversationEvent.
 */
public final class OnConversationEventAdapter implements Adapter {
    public static final OnConversationEventAdapter INSTANCE = new OnConversationEventAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("conversationId");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String conversationId = null;
        // The loop keeps going while selectName returns index 0, the only name listed, and stops
        // on any other result. A repeated conversationId leaves the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            conversationId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (conversationId == null) {
            Assertions.missingField(reader, "conversationId");
            // missingField throws, so this statement is never reached; it only ends the path so
            // that conversationId is known to be non-null below.
            throw null;
        }
        return new OnConversationEvent(conversationId);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any value that is not an OnConversationEvent fails here with a ClassCastException before
        // anything is written.
        OnConversationEvent event = (OnConversationEvent) value;
        writer.name("conversationId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, event.getConversationId());
    }
}

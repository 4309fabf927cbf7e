/*
 * Converts the onConversationEvent field of a response between JSON and a ConversationEventData
 * wrapper, as an Apollo Adapter. Reading matches field names against EVENT_NAMES, hands the nested
 * object to OnConversationEventAdapter through an ObjectAdapter, and fails if the field never
 * appeared. Writing emits the same field name and calls OnConversationEventAdapter inside an
 * object it opens and closes itself.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationEventAdapter implements Adapter {
    public static final List EVENT_NAMES;
    public static final ConversationEventAdapter INSTANCE = new ConversationEventAdapter();

    static {
        List listOf = CollectionsKt.listOf("onConversationEvent");
        EVENT_NAMES = listOf;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        OnConversationEvent onConversationEvent = null;
        // selectName returns 0 only for onConversationEvent; any other result ends the loop, so
        // reading stops at the first other name, and a repeated field keeps the last value read.
        while (jsonReader2.selectName(EVENT_NAMES) == 0) {
            OnConversationEventAdapter onConversationEventAdapter = OnConversationEventAdapter.INSTANCE;
            // ObjectAdapter opens and closes the nested JSON object around the inner adapter's
            // read; false turns off its buffering.
            onConversationEvent = (OnConversationEvent) new ObjectAdapter(onConversationEventAdapter, false).fromJson(jsonReader2, customScalarAdapters);
        }
        if (onConversationEvent != null) {
            return new ConversationEventData(onConversationEvent);
        }
        // A missing or null field is reported by missingField, which throws; the throw null after
        // it only ends the path.
        Assertions.missingField(jsonReader2, "onConversationEvent");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConversationEventData conversationUpdatePayload = (ConversationEventData) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        conversationUpdatePayload.getClass();
        jsonWriter2.name("onConversationEvent");
        Adapter jsonAdapter = OnConversationEventAdapter.INSTANCE;
        OnConversationEvent onConversationEvent = conversationUpdatePayload.onConversationEvent;
        // Nothing wraps the inner adapter on the write side, so the object braces are written
        // here, giving the same shape fromJson reads.
        jsonWriter2.beginObject();
        jsonAdapter.toJson(jsonWriter2, customScalarAdapters, onConversationEvent);
        jsonWriter2.endObject();
    }
}

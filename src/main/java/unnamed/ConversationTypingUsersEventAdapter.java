/*
 * Converts between JSON and a TypingUsersEventWrapper whose only content is the object under the
 * onConversationTypingUsersEvent key. Reading hands the nested object to
 * ConversationTypingUpdateAdapter through an ObjectAdapter and fails if the key never appears.
 * Writing emits the key and the nested object, going through an in-memory MapJsonWriter when the
 * target writer is of another kind.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ConversationTypingUsersEventAdapter implements Adapter {
    public static final ConversationTypingUsersEventAdapter INSTANCE = new ConversationTypingUsersEventAdapter();
    public static final List<String> eventNames = CollectionsKt.listOf("onConversationTypingUsersEvent");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        OnConversationTypingUsersEvent onConversationTypingUsersEvent = null;
        // selectName returns 0 only for the single listed key; any other key or the end of the
        // object stops the loop, and a repeated key leaves the last value read.
        while (jsonReader2.selectName(eventNames) == 0) {
            ConversationTypingUpdateAdapter updateAdapter = ConversationTypingUpdateAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.AnyAdapter;
            // The true flag makes ObjectAdapter buffer the nested object first, so the update
            // adapter reads it from an in-memory copy.
            onConversationTypingUsersEvent = (OnConversationTypingUsersEvent) new ObjectAdapter(updateAdapter, true).fromJson(jsonReader2, keyedConfig);
        }
        if (onConversationTypingUsersEvent != null) {
            return new TypingUsersEventWrapper(onConversationTypingUsersEvent);
        }
        // missingField reports the absent key by throwing, so the null throw below is not reached
        // on that path.
        Assertions.missingField(jsonReader2, "onConversationTypingUsersEvent");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        TypingUsersEventWrapper typingUsersEventWrapper = (TypingUsersEventWrapper) obj;
        jsonWriter2.name("onConversationTypingUsersEvent");
        Adapter updateAdapter = ConversationTypingUpdateAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.AnyAdapter;
        OnConversationTypingUsersEvent event = typingUsersEventWrapper.event;
        if (!(jsonWriter2 instanceof MapJsonWriter)) {
            // Write the object into a separate writer first, then copy the resulting value over.
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            updateAdapter.toJson(bufferedJsonWriter, keyedConfig, event);
            bufferedJsonWriter.endObject();
            Object value = bufferedJsonWriter.root();
            Objects.requireNonNull(value);
            // writeAny replays the buffered map into the real writer as the value for the name
            // written above.
            JsonWriters.writeAny(jsonWriter2, value);
        } else {
            jsonWriter2.beginObject();
            updateAdapter.toJson(jsonWriter2, keyedConfig, event);
            jsonWriter2.endObject();
        }
    }
}

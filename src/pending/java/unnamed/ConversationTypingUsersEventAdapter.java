package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ConversationTypingUsersEventAdapter implements JsonAdapter {
    public static final ConversationTypingUsersEventAdapter INSTANCE = new ConversationTypingUsersEventAdapter();
    /**
     * The only key this adapter accepts at this level.
     */
    public static final List<String> eventNames = CollectionsKt.listOf("onConversationTypingUsersEvent");

    @Override
    public final Object fromJson(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        OnConversationTypingUsersEvent onConversationTypingUsersEvent = null;
        // selectName returns 0 only for that key, so the loop ends at the first other key or at
        // the end of the object. If the key repeats, the last value wins.
        while (jsonReader2.selectName(eventNames) == 0) {
            ConversationTypingUpdateAdapter updateAdapter = ConversationTypingUpdateAdapter.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.universalAdapter;
            onConversationTypingUsersEvent = (OnConversationTypingUsersEvent) AdaptersKt.read(new WrappedObjectAdapter(updateAdapter, true), jsonReader2, keyedConfig);
        }
        // A null result means the key never appeared, or its value read as null.
        if (onConversationTypingUsersEvent != null) {
            return new TypingUsersEventWrapper(onConversationTypingUsersEvent);
        }
        // throw null is reached only if throwMissingField returns normally.
        JsonErrors.throwMissingField(jsonReader2, "onConversationTypingUsersEvent");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        TypingUsersEventWrapper typingUsersEventWrapper = (TypingUsersEventWrapper) obj;
        jsonWriter2.name("onConversationTypingUsersEvent");
        JsonAdapter updateAdapter = ConversationTypingUpdateAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.universalAdapter;
        OnConversationTypingUsersEvent event = typingUsersEventWrapper.event;
        // A BufferedJsonWriter gets the object written in place. Any other writer gets the object
        // built as a value first and then copied.
        if (!(jsonWriter2 instanceof BufferedJsonWriter)) {
            // Write the object into a separate writer first, then copy the resulting value over.
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            updateAdapter.toJson(bufferedJsonWriter, keyedConfig, event);
            bufferedJsonWriter.endObject();
            Object value = bufferedJsonWriter.result();
            // Fails with NullPointerException if the buffered writer produced no value.
            Objects.requireNonNull(value);
            JsonWriters.writeAny(jsonWriter2, value);
        } else {
            jsonWriter2.beginObject();
            updateAdapter.toJson(jsonWriter2, keyedConfig, event);
            jsonWriter2.endObject();
        }
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationUnpinSerializer implements JsonAdapter {

    public static final ConversationUnpinSerializer INSTANCE = new ConversationUnpinSerializer();
    public static final List KEYS = CollectionsKt.listOf("conversationUnpin");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        ConversationUnpinResult conversationUnpinResult = null;
        // If the key repeats, the last value read wins.
        while (jsonReader2.selectName(KEYS) == 0) {
            ConversationUnpinAdapter conversationUnpinAdapter = ConversationUnpinAdapter.INSTANCE;
            StringJsonAdapter stringAdapter = Adapters.StringAdapter;
            // The adapter accepts null, so an explicit null is read as null and then fails the
            // missing-field check below.
            conversationUnpinResult = (ConversationUnpinResult) StringBuilders.readObject(new NullableAdapter2(conversationUnpinAdapter, true), jsonReader2, keyedConfig);
        }
        if (conversationUnpinResult != null) {
            return new ConversationUnpinData(conversationUnpinResult);
        }
        MissingFieldThrower.throwMissing(jsonReader2, "conversationUnpin");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        ConversationUnpinData conversationUnpinData = (ConversationUnpinData) obj;
        jsonWriter2.name("conversationUnpin");
        JsonAdapter adapter = ConversationUnpinAdapter.INSTANCE;
        StringJsonAdapter stringAdapter = Adapters.StringAdapter;
        ConversationUnpinResult conversationUnpinResult = conversationUnpinData.conversationUnpin;
        // A BufferedJsonWriter takes the object directly. Any other writer gets the object built
        // in a buffer first, then copied over as one finished value.
        if (jsonWriter2 instanceof BufferedJsonWriter) {
            jsonWriter2.beginObject();
            adapter.write(jsonWriter2, keyedConfig, conversationUnpinResult);
            jsonWriter2.endArray();
        } else {
            // Write into a buffer first, then copy the finished value into the target writer
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            adapter.write(bufferedJsonWriter, keyedConfig, conversationUnpinResult);
            bufferedJsonWriter.endArray();
            Object value = bufferedJsonWriter.root();
            // Throws NullPointerException if the buffer produced no root value.
            value.getClass();
            JsonValues.writeJsonValue(jsonWriter2, value);
        }
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps a JSON object with the single field rawText to a MessageBody2, and writes it back the same
 * way.
 */
public final class RawTextAdapter implements JsonAdapter {
    public static final RawTextAdapter INSTANCE = new RawTextAdapter();
    public static final List NAMES = CollectionsKt.listOf("rawText");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // selectName gives 0 for rawText; any other result ends the loop. If the key repeats, the
        // last value wins.
        while (jsonReader2.selectName(NAMES) == 0) {
            str = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new MessageBody2(str);
        }
        // The throw runs only if missingField returns; in Java, throw null raises a
        // NullPointerException.
        JsonErrors.missingField(jsonReader2, "rawText");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        MessageBody2 messageBody2 = (MessageBody2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        messageBody2.getClass();
        jsonWriter2.name("rawText");
        Adapters.stringAdapter.write(jsonWriter2, keyedConfig, messageBody2.rawText);
    }
}

/*
 * Reads and writes a MessageBody2 holding one required string, rawText. fromJson keeps reading
 * while the next name is rawText, then builds the body or reports the missing field. toJson writes
 * that single field.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RawTextAdapter implements Adapter {
    public static final RawTextAdapter INSTANCE = new RawTextAdapter();
    public static final List NAMES = CollectionsKt.listOf("rawText");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // The loop ends at the first name other than rawText. If rawText repeats, the last value
        // wins.
        while (jsonReader2.selectName(NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new MessageBody2(str);
        }
        // Reached only when no rawText was read. missingField throws, and throw null just ends the
        // path.
        Assertions.missingField(jsonReader2, "rawText");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        MessageBody2 messageBody2 = (MessageBody2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        messageBody2.getClass();
        jsonWriter2.name("rawText");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, messageBody2.rawText);
    }
}

/*
 * Converts a JSON object holding a single "id" string to a Voicemail3 and back, through Apollo's
 * JsonReader and JsonWriter. The only instance is shared through INSTANCE, and KEYS lists the one
 * field name that the reader matches against.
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

public final class IdOnlyJsonAdapter implements Adapter {
    public static final IdOnlyJsonAdapter INSTANCE = new IdOnlyJsonAdapter();
    public static final List KEYS = CollectionsKt.listOf("id");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // The loop keeps reading while selectName reports the first entry of KEYS, so a repeated
        // "id" overwrites the earlier value; any other result ends the loop.
        while (jsonReader2.selectName(KEYS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // A null str means no "id" was read, so Apollo's missingField raises its missing-field
        // error for "id" instead of building a Voicemail3.
        if (str != null) {
            return new Voicemail3(str);
        }
        Assertions.missingField(jsonReader2, "id");
        throw null;
    }

    /**
     * Writes only the "id" name and the Voicemail3's id string; the caller has to open and close
     * the surrounding JSON object.
     */
    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        Voicemail3 voicemail3 = (Voicemail3) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        voicemail3.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, voicemail3.id);
    }
}

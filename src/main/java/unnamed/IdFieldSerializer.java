/*
 * Apollo JSON adapter between an object that holds only an "id" string and Voicemail2. fromJson
 * reads the id field and builds a Voicemail2, and toJson writes it back under the same name. One
 * shared INSTANCE and the one-element FIELD_NAMES list are set up in the static block.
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

public final class IdFieldSerializer implements Adapter {
    public static final IdFieldSerializer INSTANCE;
    public static final List FIELD_NAMES;

    @Override
    public Object fromJson(JsonReader reader2, CustomScalarAdapters kc2) throws IOException {
        reader2.getClass();
        kc2.getClass();
        String id = null;
        // selectName gives 0 while the next name is "id", and the loop ends on the first other
        // result. A repeated id therefore keeps its last value.
        while (reader2.selectName(FIELD_NAMES) == 0) {
            id = (String) Adapters.StringAdapter.fromJson(reader2, kc2);
        }

        // When no id was read, Assertions.missingField raises the missing-field error instead of
        // returning an object.
        if (id != null) {
            return new Voicemail2(id);
        }
        Assertions.missingField(reader2, "id");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object data) throws IOException {
        Voicemail2 fragment = (Voicemail2) data;
        writer.getClass();
        config.getClass();
        fragment.getClass();
        // No beginObject or endObject is written here, so the caller must already have opened the
        // enclosing object.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, fragment.id);
    }

    static {
        IdFieldSerializer serializer = new IdFieldSerializer();
        INSTANCE = serializer;
        FIELD_NAMES = CollectionsKt.listOf("id");
    }
}

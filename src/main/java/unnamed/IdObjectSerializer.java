/*
 * Apollo adapter that reads and writes a JSON object holding only an id string, mapped to
 * PhoneChannel7. fromJson loops on selectName and builds the result once that call returns
 * anything but 0. toJson writes only the id pair, inside an object its caller has opened.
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

public final class IdObjectSerializer implements Adapter {

    public static final IdObjectSerializer INSTANCE = new IdObjectSerializer();

    public static final List ID_NAMES = CollectionsKt.listOf("id");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass throws NullPointerException on a null reader or adapter set before any input is
        // read.
        reader.getClass();
        customScalarAdapters.getClass();

        String id = null;

        while (true) {
            // Index 0 is the id name; if id appears twice, the later value wins. Any other result
            // leaves the switch and ends reading.
            switch (reader.selectName(IdObjectSerializer.ID_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
            }
            // A missing id fails through Assertions.missingField, so a PhoneChannel7 is never
            // built with a null id.
            if (id == null) {
                Assertions.missingField(reader, "id");
                throw null;
            }
            return new PhoneChannel7(id);

        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneChannel7 id = (PhoneChannel7) value;
        writer.getClass();
        customScalarAdapters.getClass();
        id.getClass();
        // No braces are written here; the surrounding object belongs to the caller.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, id.channelId);
    }
}

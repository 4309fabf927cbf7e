/*
 * Converts the fields of an AlertTask fragment object, which the caller opens and closes, into an
 * AlertTask and back. fromJson keeps the last value seen for each of the three names until
 * selectName reports the end, then requires id. read and write only forward to fromJson and
 * toJson, so callers can use either pair.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The adapter of the AlertTask fragment (`fragment AlertTask on Task { id title phoneChannel { id } }`,
 * in the generated form for the fragment's document): a static reader and writer of
 * {@link AlertTask}, under both names its callers use (fromJson/toJson and read/write).
 */
public abstract class AlertTaskAdapter {
    /**
     * fromJson's switch depends on these positions: 0 is id, 1 is title, 2 is phoneChannel.
     * Reordering the list without changing the cases would store values in the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "title", "phoneChannel");
    public static final List<String> FIELD_NAMES = RESPONSE_NAMES;

    public static AlertTask fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String title = null;
        PhoneChannel7 phoneChannel = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // title may be JSON null, so it is null both when it is absent and when it is
                    // sent as null.
                    title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    phoneChannel = (PhoneChannel7) phoneChannelAdapter().fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Only id is required: {"id":"t1"} yields AlertTask("t1", null, null), while
                    // an object without id makes missingField throw.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    return new AlertTask(id, title, phoneChannel);
            }
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AlertTask value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("title");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title);
        writer.name("phoneChannel");
        // toJson always writes all three names and writes null for a missing title or
        // phoneChannel.
        phoneChannelAdapter().toJson(writer, customScalarAdapters, value.phoneChannel);
    }

    public static AlertTask read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return fromJson(reader, customScalarAdapters);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AlertTask value) throws IOException {
        toJson(writer, customScalarAdapters, value);
    }

    /** The nullable phoneChannel object, `{ id }`, as IdObjectSerializer reads it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Adapter phoneChannelAdapter() {
        // A new wrapper is built on each call. The false flag reads the { id } object straight
        // from the stream without buffering, and NullableAdapter passes a JSON null through as
        // null.
        return new NullableAdapter(new ObjectAdapter(IdObjectSerializer.INSTANCE, false));
    }
}

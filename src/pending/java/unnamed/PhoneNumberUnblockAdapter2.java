package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for the wrapper of a response with one required field, phoneNumberUnblock.
 */
public final class PhoneNumberUnblockAdapter2 implements Adapter<PhoneNumberUnblockWrapper> {
    public static final PhoneNumberUnblockAdapter2 INSTANCE = new PhoneNumberUnblockAdapter2();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("phoneNumberUnblock");

    @Override
    public PhoneNumberUnblockWrapper fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        JsonReader reader = jsonReader;
        CustomScalarAdapters adapters = customScalarAdapters;
        PhoneNumberUnblock2 phoneNumberUnblock = null;
        // If the key repeats, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            BlocklistErrorAdapter blocklistErrorAdapter = BlocklistErrorAdapter.INSTANCE;
            Adapter statusMapper = Adapters.StringAdapter;
            // A read that yields null leaves the field unset, so it is reported as missing below.
            phoneNumberUnblock = (PhoneNumberUnblock2) new ObjectAdapter(blocklistErrorAdapter, true).fromJson(reader, adapters);
        }

        if (phoneNumberUnblock != null) {
            return new PhoneNumberUnblockWrapper(phoneNumberUnblock);
        }
        // A missing or null field ends the read with an error; no wrapper is returned.
        Assertions.missingField(reader, "phoneNumberUnblock");
        throw null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, PhoneNumberUnblockWrapper phoneNumberUnblockWrapper) throws IOException {
        JsonWriter writer = jsonWriter;
        CustomScalarAdapters adapters = customScalarAdapters;
        PhoneNumberUnblockWrapper value = phoneNumberUnblockWrapper;
        writer.name("phoneNumberUnblock");

        Adapter adapter = BlocklistErrorAdapter.INSTANCE;
        Adapter statusMapper = Adapters.StringAdapter;
        PhoneNumberUnblock2 phoneNumberUnblock = value.phoneNumberUnblock;
        // A MapJsonWriter target is written to directly. Any other writer receives the
        // finished object in one call.
        if (!(writer instanceof MapJsonWriter)) {
            // Writes the object into a buffer first, then copies the buffered value
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            adapter.toJson(bufferedJsonWriter, adapters, phoneNumberUnblock);
            bufferedJsonWriter.endObject();
            Object node = bufferedJsonWriter.root();
            // root() must not be null once the object is closed; this check fails at once if it
            // is.
            Objects.requireNonNull(node);
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, node);
        } else {
            writer.beginObject();
            adapter.toJson(writer, adapters, phoneNumberUnblock);
            writer.endObject();
        }
    }
}

/*
 * Converts the phoneNumberUnblock response wrapper to and from JSON, delegating the nested object
 * to BlocklistErrorAdapter. read loops over matching keys and requires a non-null result; write
 * emits the key and then the nested object, either straight to a BufferedJsonWriter or through a
 * temporary buffer for any other writer.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberUnblockAdapter2 implements JsonAdapter<PhoneNumberUnblockWrapper> {
    public static final PhoneNumberUnblockAdapter2 INSTANCE = new PhoneNumberUnblockAdapter2();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("phoneNumberUnblock");

    @Override
    public PhoneNumberUnblockWrapper read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        JsonReader2 reader = jsonReader;
        CustomScalarAdapters adapters = customScalarAdapters;
        PhoneNumberUnblock2 phoneNumberUnblock = null;
        // selectName returns 0 only for phoneNumberUnblock; any other key or the object's end
        // stops the loop, and a repeated key keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            BlocklistErrorAdapter blocklistErrorAdapter = BlocklistErrorAdapter.INSTANCE;
            UniversalAdapter statusMapper = Adapters.stringAdapter;
            phoneNumberUnblock = (PhoneNumberUnblock2) new NullableAdapter2(blocklistErrorAdapter, true).fromJson(reader, adapters);
        }

        if (phoneNumberUnblock != null) {
            return new PhoneNumberUnblockWrapper(phoneNumberUnblock);
        }
        // Reached when the key never appeared or its value was read as null; no wrapper is
        // returned in either case.
        JsonErrors.missingField(reader, "phoneNumberUnblock");
        throw null;
    }

    @Override
    public void write(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, PhoneNumberUnblockWrapper phoneNumberUnblockWrapper) {
        JsonWriter2 writer = jsonWriter;
        CustomScalarAdapters adapters = customScalarAdapters;
        PhoneNumberUnblockWrapper value = phoneNumberUnblockWrapper;
        writer.name("phoneNumberUnblock");

        JsonAdapter adapter = BlocklistErrorAdapter.INSTANCE;
        UniversalAdapter statusMapper = Adapters.stringAdapter;
        PhoneNumberUnblock2 phoneNumberUnblock = value.phoneNumberUnblock;
        // Both branches open and close the object around the BlocklistErrorAdapter call.
        if (!(writer instanceof BufferedJsonWriter)) {
            // Writes the object into a buffer first, then copies the buffered value
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            adapter.write(bufferedJsonWriter, adapters, phoneNumberUnblock);
            bufferedJsonWriter.endObject();
            Object node = bufferedJsonWriter.root();
            // A null buffered root fails here with NullPointerException before anything is copied
            // to writer.
            Objects.requireNonNull(node);
            ComposableWidgets.writeJsonValue(writer, node);
        } else {
            writer.beginObject();
            adapter.write(writer, adapters, phoneNumberUnblock);
            writer.endObject();
        }
    }
}

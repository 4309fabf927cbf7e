/*
 * Converts the response object holding one phoneNumberUnblock field to and from
 * PhoneNumberUnblockWrapper, handing the nested value to BlocklistResultAdapter. fromJson reads
 * the field through a buffered ObjectAdapter and requires that it was present. toJson writes the
 * field name and then the nested object, going through a MapJsonWriter unless the target already
 * is one.
 */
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

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single phoneNumberUnblock field wrapped in PhoneNumberUnblockWrapper.
 */
public final class PhoneNumberUnblockAdapter implements Adapter {
    public static final PhoneNumberUnblockAdapter INSTANCE;
    /**
     * The only key read; selectName returns 0 for it and the loop ends on anything else.
     */
    public static final List RESPONSE_NAMES;
    static {
        INSTANCE = new PhoneNumberUnblockAdapter();
        RESPONSE_NAMES = CollectionsKt.listOf("phoneNumberUnblock");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();

        PhoneNumberUnblock phoneNumberUnblock = null;
        // If the key occurs twice, the later value replaces the earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            BlocklistResultAdapter adapter = BlocklistResultAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // The true argument makes ObjectAdapter buffer the nested object before the inner
            // adapter reads it.
            phoneNumberUnblock =
                    (PhoneNumberUnblock)
                            new ObjectAdapter(adapter, true).fromJson(reader, config);
        }

        // If the field was never read, Assertions.missingField reports it; the throw null after it
        // raises a NullPointerException should that call return.
        if (phoneNumberUnblock == null) {
            Assertions.missingField(reader, "phoneNumberUnblock");
            throw null;
        }

        return new PhoneNumberUnblockWrapper(phoneNumberUnblock);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        PhoneNumberUnblockWrapper wrapper = (PhoneNumberUnblockWrapper) value;

        writer.getClass();
        config.getClass();
        wrapper.getClass();

        writer.name("phoneNumberUnblock");
        Adapter unblockAdapter = BlocklistResultAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;

        PhoneNumberUnblock unblockValue = wrapper.phoneNumberUnblock;
        // Other writers get the nested value built in a MapJsonWriter first and then copied
        // over whole. A MapJsonWriter takes it directly below.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter writer1 = new MapJsonWriter();
            writer1.beginObject();
            unblockAdapter.toJson(writer1, config, unblockValue);
            writer1.endObject();

            // root() holds the object built above; getClass() makes a null root fail here rather
            // than inside AnyAdapter.
            Object value2 = writer1.root();
            value2.getClass();
            // config was already applied while building the map, so copying it over uses
            // CustomScalarAdapters.Empty.
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value2);
            // The early return keeps the direct path below from writing the object a second time.
            return;
        }

        writer.beginObject();
        unblockAdapter.toJson(writer, config, unblockValue);
        writer.endObject();
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single phoneNumberUnblock field wrapped in PhoneNumberUnblockData.
 */
public final class PhoneNumberUnblockAdapter implements JsonAdapter {
    public static final PhoneNumberUnblockAdapter INSTANCE;
    public static final List RESPONSE_NAMES;
    static {
        INSTANCE = new PhoneNumberUnblockAdapter();
        RESPONSE_NAMES = CollectionsKt.listOf("phoneNumberUnblock");
    }

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        // getClass() works as a null check here: a null argument throws NullPointerException.
        reader.getClass();
        config.getClass();

        PhoneNumberUnblock phoneNumberUnblock = null;
        // Keeps reading while the next name is phoneNumberUnblock, index 0 in RESPONSE_NAMES. If
        // the field repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            BlocklistResultAdapter adapter = BlocklistResultAdapter.INSTANCE;
            ActivityStatusMapper stringAdapter = Adapters.stringAdapter;
            phoneNumberUnblock =
                    (PhoneNumberUnblock)
                            StringBuilders.readObject(new NullableAdapter2(adapter, true), reader, config);
        }

        // The field is required, so a missing or null value is reported as a missing field.
        if (phoneNumberUnblock == null) {
            JsonErrors.throwMissingField(reader, "phoneNumberUnblock");
            throw null;
        }

        return new PhoneNumberUnblockData(phoneNumberUnblock);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        PhoneNumberUnblockData wrapper = (PhoneNumberUnblockData) value;

        writer.getClass();
        config.getClass();
        wrapper.getClass();

        writer.name("phoneNumberUnblock");
        JsonAdapter unblockAdapter = BlocklistResultAdapter.INSTANCE;
        ActivityStatusMapper stringAdapter = Adapters.stringAdapter;

        PhoneNumberUnblock unblockValue = wrapper.phoneNumberUnblock;
        // Other writers get the nested value built in a BufferedJsonWriter first and then copied
        // over whole. A BufferedJsonWriter takes it directly below.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter writer1 = new BufferedJsonWriter();
            writer1.beginObject();
            unblockAdapter.write(writer1, config, unblockValue);
            writer1.endArray();

            Object value2 = writer1.toJsonValue();
            value2.getClass();
            ComposableWidgets.writeJsonValue(writer, value2);
            return;
        }

        writer.beginObject();
        unblockAdapter.write(writer, config, unblockValue);
        writer.endArray();
    }
}

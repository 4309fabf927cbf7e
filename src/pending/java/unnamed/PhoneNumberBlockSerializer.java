package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object whose only field is "phoneNumberBlock", itself an object handled by
 * BlocklistResponseAdapter.
 */
public final class PhoneNumberBlockSerializer implements JsonAdapter {
    public static final PhoneNumberBlockSerializer INSTANCE = new PhoneNumberBlockSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf("phoneNumberBlock");

    @Override
    public final Object read(JsonReader reader, KeyedConfig customScalarAdapters) {
        PhoneNumberBlock blocklistResponse = null;
        reader.getClass();
        customScalarAdapters.getClass();
        while (reader.selectName(FIELD_NAMES) == 0) {
            BlocklistResponseAdapter blocklistAdapter = BlocklistResponseAdapter.instance;
            UniversalAdapter stringAdapter = Adapters.StringAdapter;
            // The nested object is read through a nullable wrapper. If the field is repeated, the
            // last value is kept.
            blocklistResponse = (PhoneNumberBlock) StringBuilders.readObject(new NullableAdapter2(blocklistAdapter, true), reader, customScalarAdapters);
        }
        // Without a non-null value, the read does not return.
        if (blocklistResponse == null) {
            JsonErrors.missingField(reader, "phoneNumberBlock");
            throw null;
        }
        return new PhoneNumberBlockData(blocklistResponse);
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig customScalarAdapters, Object o) {
        PhoneNumberBlockData value = (PhoneNumberBlockData) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("phoneNumberBlock");
        JsonAdapter blocklistAdapter = BlocklistResponseAdapter.instance;
        UniversalAdapter universalAdapter = Adapters.StringAdapter;
        PhoneNumberBlock phoneNumberBlock = value.phoneNumberBlock;
        // A writer other than BufferedJsonWriter first gets the nested object built into a
        // buffered tree, which is then written as one value. A BufferedJsonWriter receives it
        // directly. Both paths wrap the adapter's output in beginObject and endObject.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            blocklistAdapter.write(bufferedJsonWriter, customScalarAdapters, phoneNumberBlock);
            bufferedJsonWriter.endObject();
            Object root = bufferedJsonWriter.root();
            root.getClass();
            ComposableWidgets.writeJsonValue(writer, root);
            return;
        }
        writer.beginObject();
        blocklistAdapter.write(writer, customScalarAdapters, phoneNumberBlock);
        writer.endObject();
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactCreateTemplateItemSerializer implements JsonAdapter {
    public static final ContactCreateTemplateItemSerializer instance = new ContactCreateTemplateItemSerializer();

    public static final List fieldNames = CollectionsKt.listOf("contactCreateTemplateItem");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        ContactCreateTemplateItem item = null;

        while (true) {
            // Any index other than 0 ends the object. The single field is required.
            int nameIndex = reader.selectName(fieldNames);
            if (nameIndex != 0) {
                if (item == null) {
                    MissingFieldThrower.throwMissingField(reader, "contactCreateTemplateItem");
                }

                return new ContactCreateTemplateData(item);
            }

            // A field that is present but reads as null still ends in throwMissingField.
            item = (ContactCreateTemplateItem) StringBuilderHelper.readNullable(new NullableSerializer(
                    ContactCreateTemplateResponseAdapter.INSTANCE, true), reader, config);
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        ContactCreateTemplateData obj = (ContactCreateTemplateData) value;
        writer.name("contactCreateTemplateItem");
        JsonAdapter itemAdapter = ContactCreateTemplateResponseAdapter.INSTANCE;
        ContactCreateTemplateItem item = obj.contactCreateTemplateItem;
        // Other writers get the object built in a buffer first and then written as one value
        if (!(writer instanceof BufferJsonWriter)) {
            BufferJsonWriter bufferWriter = new BufferJsonWriter();
            bufferWriter.beginObject();
            itemAdapter.write(bufferWriter, config, item);
            bufferWriter.endArray();
            // getClass throws NullPointerException if the buffer yielded no value, before it
            // reaches the writer.
            Object buffered = bufferWriter.result();

            buffered.getClass();
            ComposableWidgets.writeJsonValue(writer, buffered);
        } else {
            // A BufferJsonWriter receives the item directly, without an extra buffer.
            writer.beginObject();
            itemAdapter.write(writer, config, item);
            writer.endArray();
        }
    }
}

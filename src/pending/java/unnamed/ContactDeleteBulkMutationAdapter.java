package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single-field object keyed "contactDeleteBulk". INSTANCE is the shared
 * adapter and holds no per-call state.
 */
public final class ContactDeleteBulkMutationAdapter implements JsonAdapter {
    public static final ContactDeleteBulkMutationAdapter INSTANCE = new ContactDeleteBulkMutationAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("contactDeleteBulk");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig keyedTransformer) {
        reader.getClass();
        keyedTransformer.getClass();
        ContactDeleteBulk contactDeleteBulk = null;
        // The loop runs while the next name is the only entry in RESPONSE_NAMES. If the field
        // repeats, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ContactDeleteBulkSerializer contactDeleteBulkSerializer = ContactDeleteBulkSerializer.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.ANY;
            contactDeleteBulk = (ContactDeleteBulk) StringBuilders.readValue(new NullableAdapter2(contactDeleteBulkSerializer, true), reader, keyedTransformer);
        }
        // A missing or null field is reported through missingField instead of producing data with
        // a null member.
        if (contactDeleteBulk != null) {
            return new ContactDeleteBulkData(contactDeleteBulk);
        }
        JsonErrors.missingField(reader, "contactDeleteBulk");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig keyedTransformer, Object value) {
        ContactDeleteBulkData contactDeleteBulkData = (ContactDeleteBulkData) value;
        writer.getClass();
        keyedTransformer.getClass();
        contactDeleteBulkData.getClass();
        writer.name("contactDeleteBulk");
        JsonAdapter jsonAdapter = ContactDeleteBulkSerializer.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.ANY;
        ContactDeleteBulk contactDeleteBulk = contactDeleteBulkData.contactDeleteBulk;
        // A buffered writer takes the nested object directly. Any other writer gets it as a
        // finished value built in a fresh buffer.
        if (writer instanceof BufferedJsonWriter) {
            writer.beginObject();
            jsonAdapter.write(writer, keyedTransformer, contactDeleteBulk);
            writer.endArray();
        } else {
            // Other writers receive the object through a buffered writer first
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            jsonAdapter.write(bufferedJsonWriter, keyedTransformer, contactDeleteBulk);
            bufferedJsonWriter.endArray();
            Object result = bufferedJsonWriter.getResult();
            result.getClass();
            ComposableWidgets.writeJsonValue(writer, result);
        }
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactShareSerializer implements JsonAdapter {
    public static final ContactShareSerializer INSTANCE = new ContactShareSerializer();
    public static final List fieldPath = CollectionsKt.listOf("contactShare");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig adapters) {
        // getClass() serves as a null check and throws NullPointerException on null arguments.
        reader.getClass();
        adapters.getClass();

        ContactShare contactShare = null;

        // The field is read each time the name matches; a repeated key overwrites the earlier
        // value.
        while (reader.selectName(fieldPath) == 0) {
            ContactShareAdapter contactShareAdapter = ContactShareAdapter.INSTANCE;
            UniversalAdapter anyAdapter = Adapters.universalAdapter;
            NullableAdapter2 nullableAdapter = new NullableAdapter2(contactShareAdapter, true);
            contactShare = (ContactShare) StringBuilders.readWith(nullableAdapter, reader, adapters);
        }

        if (contactShare == null) {
            JsonErrors.missingField(reader, "contactShare");
            // Reached only if missingField returns; throwing null then raises
            // NullPointerException.
            throw null;
        }
        return new ContactShareData(contactShare);
    }

    @Override
    public final void write(JsonWriter2 writer2, KeyedConfig adapters, Object obj) {
        ContactShareData value = (ContactShareData) obj;

        writer2.getClass();
        adapters.getClass();
        value.getClass();

        writer2.name("contactShare");

        JsonAdapter contactShareAdapter = ContactShareAdapter.INSTANCE;
        UniversalAdapter anyAdapter = Adapters.universalAdapter;
        ContactShare contactShare1 = value.contactShare;

        // Other writers get the object built in a buffer first and written as one value. A
        // buffered writer takes it directly.
        if (!(writer2 instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            contactShareAdapter.write(bufferedJsonWriter, adapters, contactShare1);
            bufferedJsonWriter.endObject();

            Object result = bufferedJsonWriter.getResult();
            result.getClass();

            ComposableWidgets.writeJsonValue(writer2, result);
        } else {
            writer2.beginObject();
            contactShareAdapter.write(writer2, adapters, contactShare1);
            writer2.endObject();
        }
    }
}

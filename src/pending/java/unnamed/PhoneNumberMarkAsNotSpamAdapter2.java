/*
 * Converts between JSON and PhoneNumberMarkAsNotSpamData2, a wrapper with one required object
 * field. Reading decodes that field through NullableAdapter2 around
 * PhoneNumberMarkAsNotSpamFieldAdapter and rejects a reply where the field is absent or decodes to
 * null. Writing emits the field name and then the object through the same field adapter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberMarkAsNotSpamAdapter2 implements JsonAdapter {
    public static final PhoneNumberMarkAsNotSpamAdapter2 INSTANCE = new PhoneNumberMarkAsNotSpamAdapter2();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("phoneNumberMarkAsNotSpam");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        PhoneNumberMarkAsNotSpam2 phoneNumberMarkAsNotSpam2 = null;
        // If the name appears twice, the later value replaces the earlier one; a null result leads
        // to missingField, just like an absent name.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            phoneNumberMarkAsNotSpam2 = (PhoneNumberMarkAsNotSpam2) Helpers.fromJsonObject(new NullableAdapter2(PhoneNumberMarkAsNotSpamFieldAdapter.INSTANCE, true), jsonReader, keyedConfig);
        }
        if (phoneNumberMarkAsNotSpam2 != null) {
            return new PhoneNumberMarkAsNotSpamData2(phoneNumberMarkAsNotSpam2);
        }
        // The throw that follows guarantees the method never returns normally when the field is
        // absent.
        JsonErrors.missingField(jsonReader, "phoneNumberMarkAsNotSpam");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object value) {
        PhoneNumberMarkAsNotSpamData2 phoneNumberMarkAsNotSpamData2 = (PhoneNumberMarkAsNotSpamData2) value;
        jsonWriter.name("phoneNumberMarkAsNotSpam");
        JsonAdapter fieldAdapter = PhoneNumberMarkAsNotSpamFieldAdapter.INSTANCE;
        UniversalAdapter stringAdapter = Adapters.STRING;
        PhoneNumberMarkAsNotSpam2 phoneNumberMarkAsNotSpam2 = phoneNumberMarkAsNotSpamData2.phoneNumberMarkAsNotSpam;
        // Writers other than BufferedJsonWriter get the object built in memory first and then
        // emitted whole by writeJsonValue.
        if (!(jsonWriter instanceof BufferedJsonWriter)) {
            // Write the object into a buffer first, then copy the buffered value out
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            fieldAdapter.write(bufferedJsonWriter, keyedConfig, phoneNumberMarkAsNotSpam2);
            bufferedJsonWriter.endObject();
            Object obj = bufferedJsonWriter.root();
            ComposableWidgets.writeJsonValue(jsonWriter, obj);
            return;
        }
        jsonWriter.beginObject();
        fieldAdapter.write(jsonWriter, keyedConfig, phoneNumberMarkAsNotSpam2);
        jsonWriter.endObject();
    }
}

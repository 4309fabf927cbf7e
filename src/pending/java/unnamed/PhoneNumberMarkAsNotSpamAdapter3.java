package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the data object that holds the single phoneNumberMarkAsNotSpam field.
 */
public final class PhoneNumberMarkAsNotSpamAdapter3 implements JsonAdapter {

    public static final PhoneNumberMarkAsNotSpamAdapter3 INSTANCE = new PhoneNumberMarkAsNotSpamAdapter3();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("phoneNumberMarkAsNotSpam");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        // These getClass calls act as null checks: a null argument throws NullPointerException
        // here.
        reader.getClass();
        customScalarAdapters.getClass();
        PhoneNumberMarkAsNotSpam3 phoneNumberMarkAsNotSpam = null;
        // Reads while the next name is the expected field, so a repeated field keeps its last
        // value. Any other name ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            UniversalAdapter adapter = Adapters.STRING;
            phoneNumberMarkAsNotSpam = (PhoneNumberMarkAsNotSpam3) StringBuilders.readNested(new NullableAdapter2(PhoneNumberMarkResultAdapter.INSTANCE, true), reader, customScalarAdapters);
        }
        // An absent or null field fails the read instead of producing data without a result.
        if(phoneNumberMarkAsNotSpam != null) {
            return new MarkAsNotSpamData(phoneNumberMarkAsNotSpam);
        }
        JsonErrors.missingField(reader, "phoneNumberMarkAsNotSpam");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        MarkAsNotSpamData markAsNotSpamData = (MarkAsNotSpamData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        markAsNotSpamData.getClass();
        writer.name("phoneNumberMarkAsNotSpam");
        JsonAdapter jsonAdapter = PhoneNumberMarkResultAdapter.INSTANCE;
        UniversalAdapter adapter = Adapters.STRING;
        PhoneNumberMarkAsNotSpam3 phoneNumberMarkAsNotSpam = markAsNotSpamData.phoneNumberMarkAsNotSpam;
        // A non-buffered writer gets the object built as a buffered tree first and then copied
        // over as one value.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            jsonAdapter.write(bufferedJsonWriter, customScalarAdapters, phoneNumberMarkAsNotSpam);
            bufferedJsonWriter.endObject();
            Object object = bufferedJsonWriter.root();
            object.getClass();
            ComposableWidgets.writeJsonValue(writer, object);
            return;
        }
        writer.beginObject();
        jsonAdapter.write(writer, customScalarAdapters, phoneNumberMarkAsNotSpam);
        writer.endObject();
    }
}

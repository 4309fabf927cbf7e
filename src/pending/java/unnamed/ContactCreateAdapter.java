package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * JSON adapter for the contactCreate response, whose only required field is contactCreate.
 */
public final class ContactCreateAdapter implements JsonAdapter {
    public static final ContactCreateAdapter INSTANCE = new ContactCreateAdapter();
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf("contactCreate");

    @Override
    public final Object read(final JsonReader2 jsonReader, final KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        IncludeTypename includeTypename = null;
        // The loop runs while the next name matches index 0 of REQUIRED_FIELDS, so a repeated key
        // overwrites the earlier value.
        while (jsonReader.selectName(ContactCreateAdapter.REQUIRED_FIELDS) == 0) {
            final ContactCreateResultAdapter instance = ContactCreateResultAdapter.INSTANCE;
            final UniversalAdapter universal = Adapters.universal;
            includeTypename = (IncludeTypename) StringBuilders.readNullable(
                new NullableAdapter2(instance, true),
                jsonReader,
                keyedConfig
            );
        }
        // An absent or null field fails the read. If missingField returns instead of throwing,
        // throw null raises NullPointerException.
        if (includeTypename == null) {
            JsonErrors.missingField(jsonReader, "contactCreate");
            throw null;
        }
        return new ContactCreateData(includeTypename);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object o) {
        final ContactCreateData contactCreateData = (ContactCreateData) o;
        jsonWriter.getClass();
        keyedConfig.getClass();
        contactCreateData.getClass();
        jsonWriter.name("contactCreate");
        final JsonAdapter resultAdapter = ContactCreateResultAdapter.INSTANCE;
        final UniversalAdapter universal = Adapters.universal;
        final IncludeTypename contactCreate = contactCreateData.contactCreate;
        // A writer that is not a BufferedJsonWriter gets the nested object built in a buffer first
        // and then copied in as one value. A buffered writer gets the object streamed directly.
        if (!(jsonWriter instanceof BufferedJsonWriter)) {
            final BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            resultAdapter.write(bufferedJsonWriter, keyedConfig, contactCreate);
            bufferedJsonWriter.endObject();
            final Object result = bufferedJsonWriter.getResult();
            result.getClass();
            ComposableWidgets.writeJsonValue(jsonWriter, result);
        } else {
            jsonWriter.beginObject();
            resultAdapter.write(jsonWriter, keyedConfig, contactCreate);
            jsonWriter.endObject();
        }
    }
}

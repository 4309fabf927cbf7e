package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Converts a node with __typename and id, plus the alert contact parsed from the same object.
 */
public final class IdentifiedItemAdapter
implements JsonAdapter {
    public static final IdentifiedItemAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new IdentifiedItemAdapter();
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});
    }

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        String value = null;
        String object = null;
        // Index 0 is __typename and 1 is id. Any other name ends the loop.
        do {
            int typename = jsonReader2.selectName(FIELD_NAMES);
            if (typename == 0) {
                value = (String)StringBuilders.readValue(Adapters.string, jsonReader2, keyedConfig);
                continue;
            }
            if (typename != 1) break;
            object = (String)StringBuilders.readValue(Adapters.string, jsonReader2, keyedConfig);
        } while (true);
        // Rewinds so IdParser reads the same object again. The contact is parsed before the
        // required-field checks below.
        jsonReader2.rewind();
        AlertContact alertContact = IdParser.fromJson(jsonReader2, keyedConfig);
        if (value == null) {
            JsonErrors.missingField(jsonReader2, "__typename");
            throw null;
        }
        if (object == null) {
            JsonErrors.missingField(jsonReader2, "id");
            throw null;
        }
        return new ContactNode3(value, object, alertContact);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        ContactNode3 contactNode3 = (ContactNode3)object;
        jsonWriter2.name("__typename");
        ScalarAdapter stringAdapter = Adapters.string;
        stringAdapter.write(jsonWriter2, keyedConfig, contactNode3.typename);
        jsonWriter2.name("id");
        stringAdapter.write(jsonWriter2, keyedConfig, contactNode3.id);
        List idFields = IdParser.idFields;
        AlertContact alertContact = contactNode3.alertContact;
        jsonWriter2.name("id");
        stringAdapter.write(jsonWriter2, keyedConfig, alertContact.id);
    }
}

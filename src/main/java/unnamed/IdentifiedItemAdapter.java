/*
 * Converts between JSON and ContactNode3, whose object carries __typename, id and an AlertContact
 * fragment read from the same fields. Reading collects both strings, then rewinds so that IdParser
 * can parse the object again into the fragment. Writing emits __typename and id, followed by the
 * fragment's id.
 */
package unnamed;

import java.io.IOException;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdentifiedItemAdapter
implements Adapter {
    public static final IdentifiedItemAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new IdentifiedItemAdapter();
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        String value = null;
        String object = null;
        // Field indexes follow FIELD_NAMES: 0 is __typename, 1 is id, and any other result ends
        // the loop.
        do {
            int typename = jsonReader2.selectName(FIELD_NAMES);
            if (typename == 0) {
                value = (String)Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
                continue;
            }
            if (typename != 1) break;
            object = (String)Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        } while (true);
        // The rewind happens before the required-field checks, so IdParser parses the object even
        // when a field turns out to be missing and the read then fails.
        jsonReader2.rewind();
        AlertContact alertContact = IdParser.fromJson(jsonReader2, keyedConfig);
        // Both strings are required; Assertions.missingField reports the absent one by throwing,
        // and __typename is checked before id.
        if (value == null) {
            Assertions.missingField(jsonReader2, "__typename");
            throw null;
        }
        if (object == null) {
            Assertions.missingField(jsonReader2, "id");
            throw null;
        }
        return new ContactNode3(value, object, alertContact);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        ContactNode3 contactNode3 = (ContactNode3)object;
        jsonWriter2.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter2, keyedConfig, contactNode3.__typename);
        jsonWriter2.name("id");
        stringAdapter.toJson(jsonWriter2, keyedConfig, contactNode3.id);
        List idFields = IdParser.ID_FIELDS;
        // alertContact is dereferenced without a null check, so toJson expects every ContactNode3
        // to carry one.
        AlertContact alertContact = contactNode3.alertContact;
        jsonWriter2.name("id");
        stringAdapter.toJson(jsonWriter2, keyedConfig, alertContact.id);
    }
}
